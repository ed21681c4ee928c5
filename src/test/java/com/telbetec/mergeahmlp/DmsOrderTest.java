/*
 * Drives the retailer order, DMS order, distributor, secondary sales, dealer stock and market
 * screens end to end, checking both what each screen shows and what the backend holds afterwards.
 * Each test signs in first, opens a screen with open and follows the app into the next one with
 * next, waiting on rows, toasts or backend state rather than sleeping. The static post helper
 * changes the backend's state outside the app, so tests can check how screens react to data they
 * did not load themselves. Saved preferences, the default locale and a stopped backend are set
 * inside single tests, and only the locale is put back in a finally block.
 */
package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

import backend.Backend;
import backend.Json;
import backend.RetailApi;
import backend.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Orders: the retailer order and its cart rules, the DMS order with its
 * cart, history and invoice, distributor enrolment, visits, secondary sales, dealer stock and markets.
 */
public class DmsOrderTest extends RetailScreens {

    /** Another device of the same user changing the backend's state. */
    private static void post(String file, String... keysAndValues) throws Exception {
        // Builds a form body from alternating keys and values; the loop runs only while a full
        // pair remains, so a trailing key without a value is dropped.
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            body.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        // Sends the form synchronously on a fresh client and closes the response at once, since
        // only the effect on the backend matters and closing frees the connection.
        new OkHttpClient().newCall(new Request.Builder()
                .url("http://parts-portal.example/apps/mlp/rest_api/report_app/" + file).post(body.build()).build())
                .execute().close();
    }

    /** Adds a product to the retailer's cart through MakeOrderActivity's sheet. */
    private void addToRetailerCart(MakeOrderActivity order, String partNum, String qty, String disc) {
        // Taps the add button in the catalogue row that shows the part number, then finds the
        // sheet that opened by looking for the dialog that holds a discount field.
        tapIn(order.findViewById(R.id.recycler_products), partNum, R.id.add_to_cart);
        android.app.Dialog sheet = dialogWith(R.id.edt_discount);
        ((android.widget.EditText) sheet.findViewById(R.id.edt_qty)).setText(qty);
        // typed on the keyboard, so the field's input type applies
        for (KeyEvent k : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(disc.toCharArray())) {
            // Each character arrives as key-down and key-up events, so the discount field's input
            // type rejects what a user could not type, while the quantity above is set directly
            // and skips that check.
            sheet.findViewById(R.id.edt_discount).dispatchKeyEvent(k);
        }
        // Confirms the sheet; callers then wait for the toast that tells whether the line was
        // added or was already in the cart.
        tap(sheet.findViewById(R.id.btn_add));
    }

    private MakeOrderActivity retailerCatalogue(String rid, String name) {
        // The retailer id and type are saved before the activity opens, since the catalogue and
        // the cart after it read them; the distributor id and name travel as extras.
        signIn("FE101", "FE", "101");
        // a retailer row's tap (RetailerAdptr) keeps the retailer for the cart
        SharedPref_write("rid", rid);
        SharedPref_write("r_type", "RLP");
        MakeOrderActivity order = open(MakeOrderActivity.class, new Intent(app, MakeOrderActivity.class)
                .putExtra("did", "D1").putExtra("name", name));
        // Waits until all four products are listed, so the searches and taps that follow work on a
        // loaded list.
        waitFor(() -> rows(order, R.id.recycler_products) == 4);
        return order;
    }

    /**
     * Writes to the app's own shared preferences under the same keys the app reads.
     */
    private static void SharedPref_write(String key, String value) {
        com.telbetec.mergeahmlp.utils.SharedPref.write(key, value);
    }

    @Test
    public void retailerOrderFromTheCatalogueThroughTheCart() {
        // Vinod Batra of Sharma Auto Spares, a red counter
        MakeOrderActivity order = retailerCatalogue("4", "Vinod Batra");
        // The lower-case query still matches BP-2041, so the search ignores case, and one row is
        // left.
        type(order, R.id.search, "bp-");
        assertEquals(1, rows(order, R.id.recycler_products));
        addToRetailerCart(order, "BP-2041", "2", "10");
        waitForToast("Added in Cart");
        // A second add of the same part is refused, and the server's cart line keeps its first
        // quantity of 2 rather than 5.
        addToRetailerCart(order, "BP-2041", "5", "0");
        waitForToast("Already in Cart");
        assertEquals("2", Json.str(RetailApi.retailerCart("4").get(0), "qty"));

        // Opening the cart finishes the catalogue, so going back from the cart does not return to
        // it.
        tap(order.findViewById(R.id.my_cart));
        CartActivity cart = next(CartActivity.class);
        assertTrue(order.isFinishing());
        waitFor(() -> rows(cart, R.id.cart_recycler) == 1);
        String line = rowTexts(cart.findViewById(R.id.cart_recycler));
        assertTrue(line, line.contains("BP-2041") && line.contains("\u20b9 1450"));
        // 2 x 1120 less 10 % = 2016, GST 18 % = 362.88
        assertEquals("2016.0", text(cart, R.id.sub_total));
        // The total shown is the subtotal plus GST: 2016 + 362.88 = 2378.88.
        assertEquals("362.88", text(cart, R.id.total_gst));
        assertEquals("2378.88", text(cart, R.id.total_amt));
        // changed in the cart: 3 x 1120 less 11 % = 2990.4, GST 538.27
        tapIn(cart.findViewById(R.id.cart_recycler), "BP-2041", R.id.add_img);
        tapIn(cart.findViewById(R.id.cart_recycler), "BP-2041", R.id.add_dis);
        assertEquals("3528.67", text(cart, R.id.total_amt));

        // Placing the order shows the toast, finishes the cart and empties the retailer's cart on
        // the server.
        tap(cart.findViewById(R.id.order));
        waitForToast("Order Placed...");
        assertTrue(cart.isFinishing());
        List<JsonObject> orders = RetailApi.retailerOrders();
        // The newest order is the last in the list; its header keeps the total and distributor,
        // and its single line holds the edited quantity 3 and discount 11, not the values first
        // added.
        JsonObject placed = orders.get(orders.size() - 1);
        assertEquals("3528.67", Json.str(placed, "total_amt"));
        assertEquals("D1", Json.str(placed, "d_id"));
        JsonObject placedLine = placed.getAsJsonArray("lines").get(0).getAsJsonObject();
        assertEquals("BP-2041", Json.str(placedLine, "part_num"));
        assertEquals("3", Json.str(placedLine, "qty"));
        assertEquals("11", Json.str(placedLine, "disc"));
        assertTrue(RetailApi.retailerCart("4").isEmpty());

        // having ordered today, the retailer is no longer a red counter
        signIn("RM201", "RM", "201");
        // Signed in again as the regional manager; picking the distributor loads its red counter
        // retailers, and a non-empty "redr" log shows the list has loaded before its rows are
        // read.
        RedCounterRActivity red = open(RedCounterRActivity.class, new Intent(app, RedCounterRActivity.class));
        pick(red.findViewById(R.id.dist_list), "Sharma Auto Spares");
        waitFor(() -> !ShadowLog.getLogsForTag("redr").isEmpty());
        assertFalse(rowTexts(red.findViewById(R.id.retailer_recycler)).contains("Vinod Batra"));
    }

    @Test
    public void cartKeepsQuantityAndDiscountInBoundsAndRemovesOnlyWhatTheServerRemoved() throws Exception {
        MakeOrderActivity order = retailerCatalogue("1", "Mohit Arora");
        addToRetailerCart(order, "OF-1108", "1", "0");
        waitForToast("Added in Cart");
        // the discount takes whole numbers: the "." is refused
        addToRetailerCart(order, "CK-3310", "1", ".5");
        // So ".5" enters as 5, and the line is added with a 5 % discount, as the subtotal below
        // shows.
        waitForToast("Added in Cart");
        tap(order.findViewById(R.id.my_cart));
        CartActivity cart = next(CartActivity.class);
        waitFor(() -> rows(cart, R.id.cart_recycler) == 2);
        RecyclerView list = cart.findViewById(R.id.cart_recycler);

        // OF-1108: 1 x 240; CK-3310: 1 x 5480 less 5 % = 5206
        assertEquals("5446.0", text(cart, R.id.sub_total));
        // Minus at quantity 1 and at discount 0 are both refused with a toast and leave the
        // discount at 0 and the subtotal unchanged.
        tapIn(list, "OF-1108", R.id.sub_img);
        assertEquals("Qty can not be less than 1", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        tapIn(list, "OF-1108", R.id.sub_dis);
        assertEquals("Discount can not be less than 1", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((android.widget.EditText) row(list, "OF-1108").findViewById(R.id.discount)).getText().toString());
        assertEquals("5446.0", text(cart, R.id.sub_total));
        tapIn(list, "OF-1108", R.id.add_img);
        // After both taps OF-1108 has quantity 2 and discount 1.
        tapIn(list, "OF-1108", R.id.add_dis);
        // OF-1108: 2 x 240 less 1 % = 475.2
        assertEquals("5681.2", text(cart, R.id.sub_total));
        // a typed quantity counts too, the discount stays
        ((android.widget.EditText) row(list, "CK-3310").findViewById(R.id.qty)).setText("3");
        // Idling lets the typed text reach the cart; CK-3310 becomes 3 x 5480 = 16440 less 5 % =
        // 15618, plus 475.2 gives 16093.2, GST 18 % is 2896.776 shown as 2896.78, and the total is
        // 18989.98.
        idle();
        assertEquals("16093.2", text(cart, R.id.sub_total));
        assertEquals("2896.78", text(cart, R.id.total_gst));
        assertEquals("18989.98", text(cart, R.id.total_amt));
        ((android.widget.EditText) row(list, "CK-3310").findViewById(R.id.qty)).setText("0");
        // A typed 0 is refused with the toast, and the totals keep the last valid quantity.
        idle();
        assertEquals("Qty can not be less than 1", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("16093.2", text(cart, R.id.sub_total));
        // an emptied quantity stops the order
        ((android.widget.EditText) row(list, "CK-3310").findViewById(R.id.qty)).setText("");
        idle();
        // With the quantity emptied, the order button shows a toast and places no order.
        tap(cart.findViewById(R.id.order));
        assertEquals("Enter Cart Qty.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // "+" on the emptied box starts again from 1
        tapIn(list, "CK-3310", R.id.add_img);
        assertEquals("1", ((android.widget.EditText) row(list, "CK-3310").findViewById(R.id.qty)).getText().toString());

        // removed meanwhile on another device: the server refuses, so the row stays
        String ckLine = Json.str(RetailApi.retailerCart("1").get(1), "id");
        post("dms_ret_cart_remove.php", "c_id", ckLine);
        // For a line already gone the server answers with an error, and the row stays on screen.
        tapIn(list, "CK-3310", R.id.btn_remove);
        waitForToast("Error occurred...");
        assertEquals(2, rows(cart, R.id.cart_recycler));
        tapIn(list, "OF-1108", R.id.btn_remove);
        waitForToast("Removed");
        assertEquals(1, rows(cart, R.id.cart_recycler));
        assertTrue(RetailApi.retailerCart("1").isEmpty());
        // After the remove the cart stays open with the CK-3310 row, and the count of retailer
        // orders is still 2, so neither removal placed an order.
        assertFalse(cart.isFinishing());
        assertEquals(2, RetailApi.retailerOrders().size());
    }

    @Test
    public void cartTotalsWithADecimalCommaAndNoneLeftAfterTheLastRowGoes() throws Exception {
        signIn("FE101", "FE", "101");
        SharedPref_write("rid", "1");
        SharedPref_write("r_type", "RLP");
        // Seeds the cart on the backend with 2 of product 1 at a 10 % discount, the figures of the
        // first test, so the totals are known in advance.
        post("dms_add_cart_ret.php", "u_id", "FE101", "r_id", "1", "r_tp", "RLP", "p_id", "1", "qty", "2", "disc", "10");
        Locale before = Locale.getDefault();
        // The German locale writes decimals with a comma; the assertions below need the totals to
        // keep a dot even so.
        Locale.setDefault(Locale.GERMANY);
        try {
            CartActivity cart = open(CartActivity.class, new Intent(app, CartActivity.class).putExtra("did", "D1"));
            waitFor(() -> rows(cart, R.id.cart_recycler) == 1);
            assertEquals("362.88", text(cart, R.id.total_gst));
            assertEquals("2378.88", text(cart, R.id.total_amt));
            tapIn(cart.findViewById(R.id.cart_recycler), "BP-2041", R.id.btn_remove);
            waitForToast("Removed");
            // Removing the only row resets the totals to 0.0 rather than leaving the old amounts.
            assertEquals("0.0", text(cart, R.id.sub_total));
            assertEquals("0.0", text(cart, R.id.total_amt));
        } finally {
            // Restored in finally, so a failed assertion does not leave the comma locale in place
            // for later tests.
            Locale.setDefault(before);
        }
    }

    @Test
    public void dmsOrderOfADistributorThroughItsCart() {
        signIn("FE101", "FE", "101");
        DistributorList dists = open(DistributorList.class, new Intent(app, DistributorList.class));
        // Two distributors are listed, and the query "sharma" leaves only one.
        waitFor(() -> rows(dists, R.id.retailer_recycler) == 2);
        type(dists, R.id.search, "sharma");
        assertEquals(1, rows(dists, R.id.retailer_recycler));
        tapIn(dists.findViewById(R.id.retailer_recycler), "Sharma Auto Spares", R.id.order);
        ProductActivity products = next(ProductActivity.class);
        // This distributor's catalogue shows six products with package and group labels, and
        // KC-7702 is not among them.
        waitFor(() -> rows(products, R.id.recycler_products) == 6);
        RecyclerView list = products.findViewById(R.id.recycler_products);
        String shown = rowTexts(list);
        assertTrue(shown, shown.contains("Package Group: G3-12") && shown.contains("Group : ( C-12 )"));
        assertFalse(shown.contains("KC-7702"));

        tapIn(list, "BP-2041", R.id.add_to_cart);
        // The DMS sheet is found by its radio group, which must be visible here.
        android.app.Dialog sheet = dialogWith(R.id.rg);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.rg).getVisibility());
        ((android.widget.EditText) sheet.findViewById(R.id.edt_qty)).setText("2");
        tap(sheet.findViewById(R.id.btn_add));
        waitForToast("Added to Cart");
        // The cart badge counts lines, so one added line shows "1".
        waitFor(() -> "1".equals(text(products, R.id.cart_qty)));

        tap(products.findViewById(R.id.cart));
        DmsCartActivity cart = next(DmsCartActivity.class);
        waitFor(() -> rows(cart, R.id.cart_recycler) == 1);
        // Two packs of 10 show as 20 pieces.
        assertTrue(rowTexts(cart.findViewById(R.id.cart_recycler)).contains("Pcs: 20"));
        // 2 packs of 10 at 1120 = 22400, GST 4032
        assertTrue(text(cart, R.id.total_amt), text(cart, R.id.total_amt).endsWith("Total: \u20B926432"));
        // Plus makes 3 packs: 3 x 10 x 1120 = 33600, plus 6048 GST, gives 39648; the new quantity
        // also reaches the server.
        tapIn(cart.findViewById(R.id.cart_recycler), "BP-2041", R.id.add_qty);
        assertTrue(text(cart, R.id.total_amt).endsWith("Total: \u20B939648"));
        waitFor(() -> "3".equals(Json.str(RetailApi.dmsCart("D1").get(0), "qty")));

        // Ordering needs a yes in a confirmation dialog, and the toast names the new order number.
        tap(cart.findViewById(R.id.order));
        yes();
        waitForToast("Order SO504 placed");
        assertTrue(cart.isFinishing());
        // The new order sits at index 3 of the DMS orders with status PENDING, and the
        // distributor's cart is emptied.
        JsonObject placed = RetailApi.dmsOrders().get(3);
        assertEquals("D1", Json.str(placed, "d_id"));
        assertEquals("PENDING", Json.str(placed, "status"));
        assertTrue(RetailApi.dmsCart("D1").isEmpty());
    }

    @Test
    public void dmsCartRemovesALineAndRefusesAnEmptyOrder() throws Exception {
        signIn("FE101", "FE", "101");
        // Seeds two lines for D2; KC-7702 (product 3) is posted first, so it is index 0 of the
        // server's cart.
        post("dms_add_cart.php", "uid", "FE101", "did", "D2", "pid", "3", "qty", "1", "tp", "S");
        post("dms_add_cart.php", "uid", "FE101", "did", "D2", "pid", "1", "qty", "1", "tp", "S");
        // The distributor is built from JSON and passed as the "select" extra, so the cart opens
        // for D2 without a tap in the distributor list.
        com.telbetec.mergeahmlp.models.dms_dist.Datum gupta = new com.google.gson.Gson().fromJson(
                "{\"name\":\"Gupta Motor Parts\",\"lgn_id\":\"DST002\",\"pass\":\"dst002pw\",\"d_id\":\"D2\"}",
                com.telbetec.mergeahmlp.models.dms_dist.Datum.class);
        DmsCartActivity cart = open(DmsCartActivity.class, new Intent(app, DmsCartActivity.class).putExtra("select", gupta));
        waitFor(() -> rows(cart, R.id.cart_recycler) == 2);
        tapIn(cart.findViewById(R.id.cart_recycler), "KC-7702", R.id.sub_qty);
        assertEquals("Qty can not be less than 1", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // two rows changed one right after the other: the server keeps both
        tapIn(cart.findViewById(R.id.cart_recycler), "KC-7702", R.id.add_qty);
        tapIn(cart.findViewById(R.id.cart_recycler), "BP-2041", R.id.add_qty);
        waitFor(() -> "2".equals(Json.str(RetailApi.dmsCart("D2").get(0), "qty"))
                && "2".equals(Json.str(RetailApi.dmsCart("D2").get(1), "qty")));
        // With the backend stopped, a quantity change ends in a server error toast; once it is
        // started again, the removals go through.
        Backend.stop();
        tapIn(cart.findViewById(R.id.cart_recycler), "KC-7702", R.id.add_qty);
        waitForToast("Server Error...");
        Backend.start();
        tapIn(cart.findViewById(R.id.cart_recycler), "KC-7702", R.id.btn_remove);
        waitForToast("Removed");
        tapIn(cart.findViewById(R.id.cart_recycler), "BP-2041", R.id.btn_remove);
        waitFor(() -> rows(cart, R.id.cart_recycler) == 0);
        assertTrue(RetailApi.dmsCart("D2").isEmpty());
        // With no rows left, ordering is refused with a toast and the cart stays open.
        tap(cart.findViewById(R.id.order));
        assertEquals("Your Cart is Empty", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(cart.isFinishing());
    }

    @Test
    public void historyOfADistributorAndItsInvoiceThenRetailerOrders() {
        signIn("FE101", "FE", "101");
        DistributorList dists = open(DistributorList.class, new Intent(app, DistributorList.class));
        waitFor(() -> rows(dists, R.id.retailer_recycler) == 2);
        // The history button of the row opens the order list for that distributor only.
        tapIn(dists.findViewById(R.id.retailer_recycler), "Sharma Auto Spares", R.id.history);
        MyOrderActivity history = next(MyOrderActivity.class);
        waitFor(() -> rows(history, R.id.order_list_recycler) > 0);
        RecyclerView list = history.findViewById(R.id.order_list_recycler);
        String shown = rowTexts(list);
        // SO502 is Gupta's: only Sharma's order is listed
        assertEquals(1, rows(history, R.id.order_list_recycler));
        assertTrue(shown, shown.contains("SO501") && shown.contains("DISPATCHED") && shown.contains("14915.20"));

        tap(row(list, "SO501"));
        ViewInvoiceActivity invoice = next(ViewInvoiceActivity.class);
        // The invoice has three rows: the two items and a totals row.
        waitFor(() -> rows(invoice, R.id.order_item_recycler) == 3);
        assertEquals("SO501", text(invoice, R.id.invoice_id));
        assertEquals("Sharma Auto Spares", text(invoice, R.id.dist_name));
        String lines = rowTexts(invoice.findViewById(R.id.order_item_recycler));
        // 10 pieces of BP-2041 and 6 loose OF-1108, with GST
        assertTrue(lines, lines.contains("BP-2041\nFront Brake Pad Set (Disc) | 1120 | 10 | 13216.00"));
        assertTrue(lines, lines.contains("Total Amt with GST (INR)"));
        // The totals row has quantity 16 (10 + 6) and 14915.2: 13216 for BP-2041 plus 6 x 240 x
        // 1.18 = 1699.2 for OF-1108.
        assertTrue(lines, lines.contains(" | 16 | 14915.2 | "));
        // The edit control stays hidden on this invoice.
        assertEquals(View.GONE, invoice.findViewById(R.id.order_edit).getVisibility());
        // a row reused after the totals row loses its style
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> rows = invoice.<RecyclerView>findViewById(R.id.order_item_recycler).getAdapter();
        // Creates one holder of view type 0, binds it to the totals row at position 2 and then to
        // an item row, as recycling would; the bold type and the background must not carry over.
        RecyclerView.ViewHolder holder = rows.createViewHolder(invoice.findViewById(R.id.order_item_recycler), 0);
        rows.bindViewHolder(holder, 2);
        rows.bindViewHolder(holder, 0);
        assertFalse(((TextView) holder.itemView.findViewById(R.id.item_name)).getTypeface() == Typeface.DEFAULT_BOLD);
        assertEquals(null, holder.itemView.findViewById(R.id.param).getBackground());

        // The retailer button switches the list to retailer orders, which show their own statuses.
        tap(history.findViewById(R.id.retailer));
        waitFor(() -> rowTexts(history.findViewById(R.id.order_list_recycler)).contains("RO1002"));
        String retail = rowTexts(history.findViewById(R.id.order_list_recycler));
        assertTrue(retail, retail.contains("RO1002") && retail.contains("Pending") && retail.contains("Approved"));
    }

    @Test
    public void enrolledDistributorShowsInTheRegistrationList() {
        signIn("RM201", "RM", "201");
        DistributorListReg reg = open(DistributorListReg.class, new Intent(app, DistributorListReg.class));
        // Three distributors are listed before the enrolment, each row showing name, login and
        // password.
        waitFor(() -> rows(reg, R.id.retailer_recycler) == 3);
        type(reg, R.id.search, "bharat");
        assertTrue(rowTexts(reg.findViewById(R.id.retailer_recycler)).contains("Bharat Auto Agencies | DST003 | dst003pw"));
        tap(reg.findViewById(R.id.save_button));
        AddDMSDistributor add = next(AddDMSDistributor.class);
        String[][] form = {{"et_firm", "Delhi Motors"}, {"et_name", "Harpal Singh"}, {"et_c_name", "Jaspreet Singh"},
                {"et_email", "orders@delhimotors.example"}, {"et_phone", "01125550000"}, {"et_mobile", "9899000055"},
                {"et_address", "22 Naraina Industrial Area"}, {"et_city", "New Delhi"}, {"et_pincode", "110028"},
                {"et_gst", "07AAHFD5555K1Z1"}, {"et_pan", "AAHFD5555K"}, {"et_transporter_name", "VRL Logistics"},
                {"et_dispatch_to", "Naraina"}, {"et_banker_name", "SBI Naraina"}, {"et_operating_since", "2009"},
                {"edt_handled_product", "Brakes, filters"}};
        for (String[] f : form) {
            // Looks up each field's id from its resource name, so the table drives the typing.
            type(add, app.getResources().getIdentifier(f[0], "id", app.getPackageName()), f[1]);
        }
        tap(add.findViewById(R.id.submit));
        // Submitting checks the state first, then the tally number, and enrols only when both are
        // given.
        assertEquals("Select State", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        select(add, R.id.spinner_type_state, "Delhi");
        select(add, R.id.spinner_user_type, "TALLY");
        // Choosing TALLY reveals the tally number field, which then becomes required.
        assertEquals(View.VISIBLE, add.findViewById(R.id.et_tally_no).getVisibility());
        tap(add.findViewById(R.id.submit));
        assertEquals("Enter Tally no.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_tally_no, "TLY-7781");
        tap(add.findViewById(R.id.submit));
        waitForToast("Distributor enrolled, DMS login DST005");
        assertTrue(add.isFinishing());
        // the fix of the enrolment goes to location.php as type 3
        waitFor(() -> Backend.requests().stream().anyMatch(r -> r.file.equals("location.php") && r.get("type").equals("3")
                && r.get("u_id").equals("RM201")));

        // The new distributor is stored as D5 with the chosen type and state, and a reopened list
        // shows four rows, the new one with its login.
        JsonObject d = Store.distributor("D5");
        assertEquals("TALLY", Json.str(d, "type"));
        assertEquals("Delhi", Json.str(d, "state"));
        DistributorListReg again = open(DistributorListReg.class, new Intent(app, DistributorListReg.class));
        waitFor(() -> rows(again, R.id.retailer_recycler) == 4);
        assertTrue(rowTexts(again.findViewById(R.id.retailer_recycler)).contains("Delhi Motors | DST005 | dst005pw"));
    }

    @Test
    public void homeTilesOpenOrderHistoryStockMeetAndTheUnsyncedDistributors() {
        signIn("AH301", "AH", "301");
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        // Drains the activities MainActivity started while opening, so each nextStarted below sees
        // only the one a tile started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            idle();
        }
        RecyclerView tiles = main.findViewById(R.id.options);
        // The first three tiles are only checked for the activity they start; the last one is
        // followed into its screen.
        tap(row(tiles, "DMS Order History"));
        assertEquals(MyOrderActivity.class.getName(), nextStarted());
        tap(row(tiles, "Dms Stock"));
        assertEquals(DmsStock.class.getName(), nextStarted());
        tap(row(tiles, "Distributor Meet"));
        assertEquals(DistributorList2Meet.class.getName(), nextStarted());
        tap(row(tiles, "Dist. not Sync"));
        DistributorNotSyncList notSync = next(DistributorNotSyncList.class);
        // One unsynced distributor is listed, with its login.
        waitFor(() -> rows(notSync, R.id.retailer_recycler) == 1);
        assertTrue(rowTexts(notSync.findViewById(R.id.retailer_recycler)).contains("Noida Spares Hub | DST004"));
    }

    @Test
    public void areaHeadLogsAVisitToADistributorAndGoesHome() {
        signIn("AH301", "AH", "301");
        DistributorList2Meet meet = open(DistributorList2Meet.class, new Intent(app, DistributorList2Meet.class));
        // Four distributors are listed; tapping one logs a visit, starts MainActivity and finishes
        // the list.
        waitFor(() -> rows(meet, R.id.retailer_recycler) == 4);
        type(meet, R.id.search, "noida");
        tap(row(meet.findViewById(R.id.retailer_recycler), "Noida Spares Hub"));
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(meet.isFinishing());
        // The visit reaches the server after the screen has closed, so the test waits for it.
        waitFor(() -> RetailApi.visits().size() == 1);
        assertEquals("DST004", Json.str(RetailApi.visits().get(0), "did"));
        assertEquals("AH301", Json.str(RetailApi.visits().get(0), "uid"));

        // a visit that the server does not take is told, not dropped in silence
        DistributorList2Meet again = open(DistributorList2Meet.class, new Intent(app, DistributorList2Meet.class));
        waitFor(() -> rows(again, R.id.retailer_recycler) == 4);
        // With the backend stopped, the same tap must end in the error toast.
        Backend.stop();
        tap(row(again.findViewById(R.id.retailer_recycler), "Noida Spares Hub"));
        waitForToast("Server Error...");
    }

    @Test
    public void secondarySalesOfADistributorFromTallyOrTheApp() {
        signIn("FE101", "FE", "101");
        DistSecSales sales = open(DistSecSales.class, new Intent(app, DistSecSales.class));
        // Picking a distributor loads its Tally sales first: two rows.
        pick(sales.findViewById(R.id.dist_list), "Sharma Auto Spares");
        waitFor(() -> rows(sales, R.id.sales_list) == 2);
        String tally = rowTexts(sales.findViewById(R.id.sales_list));
        assertTrue(tally, tally.contains("TL/24/0811") && tally.contains("18450") && tally.contains("Arora Auto Store"));
        // The app button switches the source, and the list reloads with this distributor's app
        // sales.
        tap(sales.findViewById(R.id.app));
        waitFor(() -> rows(sales, R.id.sales_list) == 1);
        assertTrue(rowTexts(sales.findViewById(R.id.sales_list)).contains("APP-1207"));
        // a source without sales empties the list
        tap(sales.findViewById(R.id.tally));
        waitFor(() -> rows(sales, R.id.sales_list) == 2);
        // Gupta has Tally sales but none from the app, so switching to the app shows the toast and
        // an empty list.
        pick(sales.findViewById(R.id.dist_list), "Gupta Motor Parts");
        waitFor(() -> rowTexts(sales.findViewById(R.id.sales_list)).contains("GM/8841"));
        tap(sales.findViewById(R.id.app));
        waitForToast("No Sales Found");
        assertEquals(0, rows(sales, R.id.sales_list));
    }

    @Test
    public void distributorListsSayWhenTheServerIsDown() {
        signIn("FE101", "FE", "101");
        DistSecSales sales = open(DistSecSales.class, new Intent(app, DistSecSales.class));
        pick(sales.findViewById(R.id.dist_list), "Sharma Auto Spares");
        waitFor(() -> rows(sales, R.id.sales_list) == 2);
        // The backend stops after Sharma's sales are shown, so the next pick fails.
        Backend.stop();
        // the other distributor's sales do not stay on screen under this one's name
        pick(sales.findViewById(R.id.dist_list), "Gupta Motor Parts");
        waitForToast("Server Error...");
        assertFalse(waiting());
        // The list is cleared rather than keeping Sharma's rows.
        assertEquals(0, rows(sales, R.id.sales_list));
        for (Class<? extends Activity> c : List.of(DistSecSales.class, DistributorList.class, DistributorListReg.class, DistributorList2Meet.class)) {
            // Clearing the toasts makes each screen's own error toast satisfy the wait, not one
            // left from before.
            ShadowToast.reset();
            // Each of these screens, opened while the backend is down, must show the error toast
            // and not be left waiting.
            open(c, new Intent(app, c));
            waitForToast("Server Error...");
            assertFalse(waiting());
        }
    }

    @Test
    public void dealerStockOfAPickedDealer() {
        signIn("FE101", "FE", "101");
        DmsStock stock = open(DmsStock.class, new Intent(app, DmsStock.class));
        pick(stock.findViewById(R.id.dist_list), "Gupta Motor Parts");
        // The picked dealer's stock shows two rows, each with part number and quantity.
        waitFor(() -> rows(stock, R.id.stock_list) == 2);
        String shown = rowTexts(stock.findViewById(R.id.stock_list));
        assertTrue(shown, shown.contains("KC-7702 | 35") && shown.contains("BP-2041 | 8"));
    }

    @Test
    public void marketAddedAtTheMapPositionShowsInTheList() {
        signIn("FE101", "FE", "101");
        MarketListActivity markets = open(MarketListActivity.class, new Intent(app, MarketListActivity.class));
        // Two markets are listed, and the query "kash" leaves one.
        waitFor(() -> rows(markets, R.id.market_list) == 2);
        type(markets, R.id.search, "kash");
        assertEquals(1, rows(markets, R.id.market_list));
        tap(markets.findViewById(R.id.add_market));
        AddMarket add = next(AddMarket.class);
        type(add, R.id.txt_market, "Rohini Sector 7");
        tap(add.findViewById(R.id.btn_add));
        // Adding without a distributor is refused with a toast.
        assertEquals("Select Distributor", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        pick(add.findViewById(R.id.dist_list), "Gupta Motor Parts");
        type(add, R.id.txt_address, "Near Metro Station");
        // the map shows the device and follows the user's pan
        Fragment f = add.getSupportFragmentManager().findFragmentById(R.id.map);
        // The one-element array lets the callback hand back the map, since a lambda cannot assign
        // a plain local.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) f).getMapAsync(m -> map[0] = m);
        idle();
        // The first marker on the map is the device's own.
        assertEquals("You are Here", map[0].getMarkers().get(0).getTitle());
        // Moves the camera to a new point; the saved market takes that point, as the latitude and
        // longitude asserted below show.
        map[0].animateCamera(CameraUpdateFactory.newLatLng(new LatLng(28.7041, 77.1025)));
        idle();
        tap(add.findViewById(R.id.btn_add));
        waitForToast("Market added");
        assertTrue(add.isFinishing());
        // The stored market has the picked distributor D2 and the panned coordinates.
        JsonObject m = Store.first(Store.markets, "name", "Rohini Sector 7");
        assertEquals("D2", Json.str(m, "d_id"));
        assertEquals("28.7041", Json.str(m, "lat"));
        assertEquals("77.1025", Json.str(m, "lng"));

        MarketListActivity again = open(MarketListActivity.class, new Intent(app, MarketListActivity.class));
        // A reopened list shows three markets, the new one among them.
        waitFor(() -> rows(again, R.id.market_list) == 3);
        assertTrue(rowTexts(again.findViewById(R.id.market_list)).contains("Rohini Sector 7"));
    }
}
