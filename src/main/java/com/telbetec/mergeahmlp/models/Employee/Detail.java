/*
 * Gson fills the five string fields from the JSON keys named in the annotations. The class exposes
 * only getters, so a parsed employee row is read but never changed here.
 */
package com.telbetec.mergeahmlp.models.Employee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One employee row of emp_list.php.
 */
public class Detail {

    @SerializedName("emp_id")
    @Expose
    private String empId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * Kept as the string the server sends; no date parsing happens in this class.
     */
    @SerializedName("doj")
    @Expose
    private String doj;

    public String getEmpId() {
        return empId;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getDoj() {
        return doj;
    }

}
