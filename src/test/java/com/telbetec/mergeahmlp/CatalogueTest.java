/*
 * Exercises the product and catalogue screens under Robolectric, reaching most of them by tapping
 * tiles on the signed-in home screen and reading list rows as pipe-joined text; home, tap, rows
 * and similar helpers are inherited. Product lists are checked against products seeded in Store.
 * They are narrowed through the category and subcategory pickers and the search field. Reloads are
 * forced by calling onResume through the instrumentation after Store is changed under
 * Backend.LOCK. Further tests cover the order quantity sheet, the cart poll timer across a pause
 * and resume, the view Intent from the catalogue list, and the tabs and image viewer of a
 * product's info screen.
 */
package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.telbetec.mergeahmlp.custom.full_screen.FullScreenImageViewActivity;
import com.telbetec.mergeahmlp.models.product.Product;
import com.telbetec.mergeahmlp.utils.SharedPref;
import com.telbetec.mergeahmlp.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import backend.Backend;
import backend.Store;

/**
 * The product master, the catalogues, a product's info page and the focus parts, opened from home.
 */
public class CatalogueTest extends MechHost {

    @Test
    public void productsNarrowByCategoryAndSubcategoryOrBySearch() {
        tap(home("FE101"), "Product");
        CrossRefActivity products = next(CrossRefActivity.class);
        RecyclerView rv = products.findViewById(R.id.recycler_products);
        // All four products load with the category sent as ALL. A row joins the shown fields with
        // a pipe.
        waitFor(() -> rows(rv).size() == 4);
        assertEquals("BP-2041|BPX-2041, 41060-M12|500201|Front Brake Pad Set (Disc)|1120|1450|RLP: 15|MLP: 20|10|", rows(rv).get(0));
        assertEquals("ALL", Backend.lastRequest("dms_products.php").get("cat"));

        products.findViewById(R.id.category).performClick();
        // Choosing a category resets the subcategory to ALL and narrows the list to one product.
        pick("bra", "Brakes");
        assertEquals("Brakes", text(products, R.id.category));
        assertEquals("ALL", text(products, R.id.sub_category));
        assertEquals(1, rows(rv).size());
        assertTrue(rows(rv).get(0).startsWith("BP-2041|"));
        // the subcategories offered are those of the category
        products.findViewById(R.id.sub_category).performClick();
        // The subcategory picker offers ALL plus only the subcategories of the chosen category.
        assertEquals(List.of("ALL|", "Brake Pads|"), rows(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list)));

        products.findViewById(R.id.category).performClick();
        // With the category back at ALL, a subcategory alone narrows the list.
        pick("", "ALL");
        products.findViewById(R.id.sub_category).performClick();
        pick("filt", "Filters");
        assertEquals(1, rows(rv).size());
        assertTrue(rows(rv).get(0).startsWith("OF-1108|"));

        // a search looks at every product's cross reference and part number
        type(products, R.id.search, "40022");
        // The subcategory Filters is still chosen, yet the match is a product outside it, so the
        // search runs over every product.
        assertEquals(1, rows(rv).size());
        assertTrue(rows(rv).get(0).startsWith("KC-7702|KPK-7702, 40022-HC|"));
        // The lower-case query still finds CK-3310, so matching ignores case.
        type(products, R.id.search, "ck-");
        assertTrue(rows(rv).get(0).startsWith("CK-3310|"));

        // back on the screen, the reload fetches every product again and keeps the search typed
        type(products, R.id.search, "-");
        // Store is changed under Backend.LOCK because the backend reads it from another thread.
        synchronized (Backend.LOCK) {
            Store.product("OF-1108").addProperty("price", "255");
        }
        // onResume is called directly and the new response is awaited. The price of 255 in the
        // result proves the list came from the new fetch, with the subcategory sent as ALL.
        after("Api Response", () -> InstrumentationRegistry.getInstrumentation().callActivityOnResume(products));
        assertEquals("ALL", Backend.lastRequest("dms_products.php").get("sub_cat"));
        assertEquals(4, rows(rv).size());
        assertTrue(rows(rv).toString(), rows(rv).toString().contains("OF-1108|OFX-1108|501108|Oil Filter (Spin-on)|255|"));
        // or the category picked, with no search typed; ALL then offers and shows every product again
        type(products, R.id.search, "");
        products.findViewById(R.id.category).performClick();
        pick("bra", "Brakes");
        // The reload keeps the chosen category when no search is typed.
        after("Api Response", () -> InstrumentationRegistry.getInstrumentation().callActivityOnResume(products));
        assertEquals(1, rows(rv).size());
        assertTrue(rows(rv).get(0).startsWith("BP-2041|"));
        products.findViewById(R.id.category).performClick();
        // The category picker offers five entries.
        assertEquals(5, rows(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list)).size());
        pick("", "ALL");
        assertEquals(4, rows(rv).size());
    }

    @Test
    public void aQuantityBeyondAWholeNumberIsRefusedNotACrash() {
        // The customer for the order is read from SharedPref, as it is when the beat page opens
        // the order screen.
        SharedPref.write("rid", "4");
        SharedPref.write("r_type", "RLP");
        MakeOrderActivity order = open(MakeOrderActivity.class, new Intent(app, MakeOrderActivity.class)
                .putExtra("did", "D1").putExtra("name", "Vinod Batra"));
        RecyclerView rv = order.findViewById(R.id.recycler_products);
        waitFor(() -> rows(rv).size() == 4);
        row(rv, "BP-2041").findViewById(R.id.add_to_cart).performClick();
        idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Keys are sent through the virtual keyboard map so the field's input handling applies.
        // Eleven digits exceed the int maximum of 2147483647, which has ten.
        for (KeyEvent k : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents("12345678901".toCharArray())) {
            sheet.findViewById(R.id.edt_qty).dispatchKeyEvent(k);
        }
        ((EditText) sheet.findViewById(R.id.edt_discount)).setText("0");
        sheet.findViewById(R.id.btn_add).performClick();
        assertEquals("Enter valid Quantity", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        // The refusal happens before any add-to-cart request is sent.
        assertEquals(0, count("dms_add_cart_ret.php"));
    }

    @Test
    public void aDistributorsProductsPollTheCartOnceAfterAPauseAndResume() {
        // The distributor is built from JSON with a name and d_id and passed under "select".
        com.telbetec.mergeahmlp.models.dms_dist.Datum dist = new Gson().fromJson(
                "{\"name\":\"Sharma Auto Spares\",\"d_id\":\"D1\"}", com.telbetec.mergeahmlp.models.dms_dist.Datum.class);
        ActivityController<ProductActivity> c = Robolectric.buildActivity(ProductActivity.class,
                new Intent(app, ProductActivity.class).putExtra("select", dist)).setup();
        Timer first = c.get().cartTimer;
        // a dialog-like screen on top pauses it without stopping it
        c.pause().resume();
        try {
            // java.util.Timer throws IllegalStateException when scheduling on a cancelled timer,
            // so a no-op task shows whether the pause cancelled the first poll.
            first.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 0);
            fail("the first poll still runs beside the new one");
        } catch (IllegalStateException cancelled) {
            // the first poll was stopped
        } finally {
            // The activity is torn down in any case so a running timer does not outlive the test.
            c.pause().stop().destroy();
        }
    }

    @Test
    public void theCataloguesAreListedAndATapOpensOne() {
        tap(home("FE101"), "Catalogue");
        CatalogueActivity catalogue = next(CatalogueActivity.class);
        RecyclerView rv = catalogue.findViewById(R.id.catalogue_list);
        waitFor(() -> rows(rv).size() == 3);
        assertEquals(List.of("Brake Parts Catalogue 2026|", "Clutch and Transmission|", "Filters Price List|"), rows(rv));
        // The list request carries the signed-in user as by_id.
        assertEquals("FE101", Backend.lastRequest("catalogue_list.php").get("by_id"));

        row(rv, "Filters Price List").performClick();
        // A tap starts an ACTION_VIEW Intent for the catalogue's file rather than a screen of the
        // app.
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://parts-portal.example/apps/mlp/catalogue/filters-price-list.pdf", view.getDataString());
    }

    @Test
    public void thePromoProductShowsItsDetailsAndItsImageViewer() {
        home("FE101");
        // Home opens with the promo dialog, and its last page links to the product.
        Dialog promo = ShadowDialog.getLatestDialog();
        ViewPager pager = promo.findViewById(R.id.m_pager);
        pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.go_to_product).performClick();
        ProductInfoWebActivity info = next(ProductInfoWebActivity.class);
        // A layout pass creates the pager pages before their views are read.
        layout(info);
        assertEquals("BP-2041", text(info, R.id.pro_name));
        TabLayout tabs = info.findViewById(R.id.tablayout1);
        // An ordinary product gets only the DETAILS tab, and its add-to-cart button is hidden.
        assertEquals(1, tabs.getTabCount());
        assertEquals("DETAILS", tabs.getTabAt(0).getText().toString());
        assertEquals("Front Brake Pad Set (Disc)", text(info, R.id.desc));
        assertEquals(View.GONE, info.findViewById(R.id.add_cart).getVisibility());

        info.findViewById(R.id.img).performClick();
        FullScreenImageViewActivity viewer = next(FullScreenImageViewActivity.class);
        // The viewer's adapter has no pages for this product.
        assertEquals(0, ((ViewPager) viewer.findViewById(R.id.viewpager1)).getAdapter().getCount());

        info.findViewById(R.id.back).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void aKcmProductHasASecondTab() {
        signIn("FE101", "FE", "101");
        Product kcm;
        synchronized (Backend.LOCK) {
            // The product is parsed from Store's JSON under the lock the backend thread also
            // takes.
            kcm = new Gson().fromJson(Store.product("KC-7702"), Product.class);
        }
        ProductInfoWebActivity info = open(ProductInfoWebActivity.class, new Intent(app, ProductInfoWebActivity.class).putExtra("part", kcm));
        layout(info);
        TabLayout tabs = info.findViewById(R.id.tablayout1);
        // This product gets a second OTHER tab, and selecting it moves the pager to page 1.
        assertEquals(2, tabs.getTabCount());
        assertEquals("OTHER", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        layout(info);
        assertEquals(1, ((ViewPager) info.findViewById(R.id.viewpager1)).getCurrentItem());
        assertEquals("King Pin Kit (Heavy Commercial)", text(info, R.id.desc));
        assertFalse(info.isFinishing());
    }

    @Test
    public void focusPartsShowsThisMonthsPageOfTheUser() {
        tap(home("FE101"), "Focus Parts");
        FocusPartsActivity focus = next(FocusPartsActivity.class);
        WebView web = focus.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The URL format takes the user id and an empty second argument.
        assertEquals(String.format(Util.URL_FOCUS_PART_INFO, "FE101", ""), url);
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
