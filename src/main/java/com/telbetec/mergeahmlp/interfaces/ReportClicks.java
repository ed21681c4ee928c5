package com.telbetec.mergeahmlp.interfaces;

import com.telbetec.mergeahmlp.models.emp_report.Detail;

/**
 * Acts on an employee report Detail with a status ("A" or "R") and an attendance code.
 */
public interface ReportClicks {
    void openDialogue(Detail detail, String status, String attendance);
}
