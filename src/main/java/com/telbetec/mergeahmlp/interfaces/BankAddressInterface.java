/*
 * Callback handing one Bank record to its implementer through onAdd.
 */
package com.telbetec.mergeahmlp.interfaces;

import com.telbetec.mergeahmlp.models.bank.Bank;

public interface BankAddressInterface {
    void onAdd(Bank detail);
}
