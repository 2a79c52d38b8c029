/*
 * Mutable holder that pairs an employee id and a duration, both strings, with an integer
 * completion count.
 */
package com.ixmerex.models.EmployeeLogin;

public class EmployeeMassageCountBean {
    private String empId;
    private String empDuration;

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpDuration() {
        return empDuration;
    }

    public void setEmpDuration(String empDuration) {
        this.empDuration = empDuration;
    }

    public int getEmpCompletion() {
        return empCompletion;
    }

    public void setEmpCompletion(int empCompletion) {
        this.empCompletion = empCompletion;
    }

    /**
     * Declared after its accessors, which Java allows; as a primitive it reads 0 rather than null
     * until setEmpCompletion is called.
     */
    private int empCompletion;

}
