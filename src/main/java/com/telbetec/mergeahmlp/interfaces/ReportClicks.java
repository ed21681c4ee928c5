package com.telbetec.mergeahmlp.interfaces;

import com.telbetec.mergeahmlp.models.emp_report.Detail;

/**
 * Opens a dialog for an employee report Detail, with a title and target time text.
 */
public interface ReportClicks {
    void openDialogue(Detail detail, String title, String targetDateTime);
}
