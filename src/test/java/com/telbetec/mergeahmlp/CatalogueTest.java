package com.telbetec.mergeahmlp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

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
        waitFor(() -> rows(rv).size() == 4);
        assertEquals("BP-2041|BPX-2041, 41060-M12|500201|Front Brake Pad Set (Disc)|1120|1450|RLP: 15|MLP: 20|10|", rows(rv).get(0));
        assertEquals("ALL", Backend.lastRequest("dms_products.php").get("cat"));

        products.findViewById(R.id.category).performClick();
        pick("bra", "Brakes");
        assertEquals("Brakes", text(products, R.id.category));
        assertEquals("ALL", text(products, R.id.sub_category));
        assertEquals(1, rows(rv).size());
        assertTrue(rows(rv).get(0).startsWith("BP-2041|"));
        // the subcategories offered are those of the category
        products.findViewById(R.id.sub_category).performClick();
        assertEquals(List.of("ALL|", "Brake Pads|"), rows(ShadowDialog.getLatestDialog().findViewById(R.id.rcv_list)));

        products.findViewById(R.id.category).performClick();
        pick("", "ALL");
        products.findViewById(R.id.sub_category).performClick();
        pick("filt", "Filters");
        assertEquals(1, rows(rv).size());
        assertTrue(rows(rv).get(0).startsWith("OF-1108|"));

        // a search looks at every product's cross reference and part number
        type(products, R.id.search, "40022");
        assertEquals(1, rows(rv).size());
        assertTrue(rows(rv).get(0).startsWith("KC-7702|KPK-7702, 40022-HC|"));
        type(products, R.id.search, "ck-");
        assertTrue(rows(rv).get(0).startsWith("CK-3310|"));

        // back on the screen, the reload asks for the subcategory picked and keeps the search typed
        type(products, R.id.search, "-");
        synchronized (Backend.LOCK) {
            Store.product("OF-1108").addProperty("price", "255");
        }
        after("Api Response", () -> InstrumentationRegistry.getInstrumentation().callActivityOnResume(products));
        assertEquals("Filters", Backend.lastRequest("dms_products.php").get("sub_cat"));
        assertEquals(1, rows(rv).size());
        assertTrue(rows(rv).get(0), rows(rv).get(0).startsWith("OF-1108|") && rows(rv).get(0).contains("|255|"));
    }

    @Test
    public void theCataloguesAreListedAndATapOpensOne() {
        tap(home("FE101"), "Catalogue");
        CatalogueActivity catalogue = next(CatalogueActivity.class);
        RecyclerView rv = catalogue.findViewById(R.id.catalogue_list);
        waitFor(() -> rows(rv).size() == 3);
        assertEquals(List.of("Brake Parts Catalogue 2026|", "Clutch and Transmission|", "Filters Price List|"), rows(rv));
        assertEquals("FE101", Backend.lastRequest("catalogue_list.php").get("by_id"));

        row(rv, "Filters Price List").performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://parts-portal.example/apps/mlp/catalogue/filters-price-list.pdf", view.getDataString());
    }

    @Test
    public void thePromoProductShowsItsDetailsAndItsImageViewer() {
        home("FE101");
        Dialog promo = ShadowDialog.getLatestDialog();
        ViewPager pager = promo.findViewById(R.id.m_pager);
        pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.go_to_product).performClick();
        ProductInfoWebActivity info = next(ProductInfoWebActivity.class);
        layout(info);
        assertEquals("BP-2041", text(info, R.id.pro_name));
        TabLayout tabs = info.findViewById(R.id.tablayout1);
        assertEquals(1, tabs.getTabCount());
        assertEquals("DETAILS", tabs.getTabAt(0).getText().toString());
        assertEquals("Front Brake Pad Set (Disc)", text(info, R.id.desc));
        assertEquals(View.GONE, info.findViewById(R.id.add_cart).getVisibility());

        info.findViewById(R.id.img).performClick();
        FullScreenImageViewActivity viewer = next(FullScreenImageViewActivity.class);
        assertEquals(0, ((ViewPager) viewer.findViewById(R.id.viewpager1)).getAdapter().getCount());

        info.findViewById(R.id.back).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void aKcmProductHasASecondTab() {
        signIn("FE101", "FE", "101");
        Product kcm;
        synchronized (Backend.LOCK) {
            kcm = new Gson().fromJson(Store.product("KC-7702"), Product.class);
        }
        ProductInfoWebActivity info = open(ProductInfoWebActivity.class, new Intent(app, ProductInfoWebActivity.class).putExtra("part", kcm));
        layout(info);
        TabLayout tabs = info.findViewById(R.id.tablayout1);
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
        assertEquals(String.format(Util.URL_FOCUS_PART_INFO, "FE101", ""), url);
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }
}
