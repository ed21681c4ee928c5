package com.telbetec.mergeahmlp.models.ecom_order;

/**
 * One line of an e-com invoice, in the same shape as a DMS invoice line. The invoice screen also
 * builds its total row from one.
 */
public class OrderInfo extends com.telbetec.mergeahmlp.models.order_list_info.Datum {
}
