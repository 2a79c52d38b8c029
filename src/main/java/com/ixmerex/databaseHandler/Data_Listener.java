/*
 * Declares saving one UserData record and reading back the records for a member id.
 */
package com.ixmerex.databaseHandler;

import java.util.ArrayList;

public interface Data_Listener {

    boolean addData(UserData data);

    ArrayList<UserData> getData(String mem_id);
}
