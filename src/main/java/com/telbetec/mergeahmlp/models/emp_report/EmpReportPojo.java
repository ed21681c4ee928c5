/*
 * Top-level reply of the employee-report call. Gson fills details from the "details" array and
 * leaves it null if that key is absent.
 */
package com.telbetec.mergeahmlp.models.emp_report;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpReportPojo {

    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public List<Detail> getDetails() {
        return details;
    }

}
