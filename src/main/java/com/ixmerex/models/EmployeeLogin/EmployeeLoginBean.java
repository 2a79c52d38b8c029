/*
 * Mutable holder for an employee id, passcode and massage duration, all kept as strings and read
 * and written through paired getters and setters.
 */
package com.ixmerex.models.EmployeeLogin;

public class EmployeeLoginBean {
    /**
     * These fields are package-private, so code in the same package can reach them without the
     * setters; each is null until assigned.
     */
    String employeeId;
    String employeePascode;
    String employeeMassageDuration;

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getEmployeePascode() {
        return employeePascode;
    }

    public void setEmployeePascode(String employeePascode) {
        this.employeePascode = employeePascode;
    }

    public String getEmployeeMassageDuration() {
        return employeeMassageDuration;
    }

    public void setEmployeeMassageDuration(String employeeMassageDuration) {
        this.employeeMassageDuration = employeeMassageDuration;
    }
}
