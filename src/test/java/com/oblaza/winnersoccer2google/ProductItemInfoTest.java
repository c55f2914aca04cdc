/*
 * Checks ProductItemInfo's sku tables: GetProductIDBySku and GetProductIndexBySku map an sku to
 * its product id and its index, -1 when unknown, and new ProductItemInfo(id, 0) fills the charge
 * id, title and description.
 */
package com.oblaza.winnersoccer2google;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProductItemInfoTest {

    @Test
    public void skuLooksUpProductIdAndIndex() {
        assertEquals(4, ProductItemInfo.GetProductIDBySku("com.oblaza.winnersoccer2google.800000000coins"));
        // Id 4 sits at index 3, and id 71 at index 15, so ids and indexes differ.
        assertEquals(3, ProductItemInfo.GetProductIndexBySku("com.oblaza.winnersoccer2google.800000000coins"));
        assertEquals(71, ProductItemInfo.GetProductIDBySku("com.oblaza.winnersoccer2google.teampackage1"));
        assertEquals(15, ProductItemInfo.GetProductIndexBySku("com.oblaza.winnersoccer2google.teampackage1"));
        assertEquals(-1, ProductItemInfo.GetProductIDBySku("com.oblaza.winnersoccer2google.unknown"));
        assertEquals(-1, ProductItemInfo.GetProductIndexBySku("com.oblaza.winnersoccer2google.unknown"));
        assertEquals(ProductItemInfo.ITEM_CODE.length, ProductItemInfo.DetailPrice.length);
    }

    @Test
    public void everyProductDescribesItsOwnSku() {
        for (int i = 0; i < ProductItemInfo.ITEM_CODE.length; i++) {
            // ITEM_PRODUCT_ID and ITEM_CODE are parallel: the product at each index must give back
            // that index's sku.
            assertEquals(ProductItemInfo.ITEM_CODE[i], new ProductItemInfo(ProductItemInfo.ITEM_PRODUCT_ID[i], 0).szChargeID);
        }
        ProductItemInfo pack = new ProductItemInfo(63, 0);
        assertEquals("30000000 coins", pack.szTitle);
        assertEquals("use coins to buy players", pack.szDescription);

        ProductItemInfo unknown = new ProductItemInfo(69, 0);
        assertEquals("com.oblaza.urbanchaser2google.unlockgame", unknown.szChargeID);
        // Product 69 gets a charge id the lookup table lacks, so the round trip gives -1.
        assertEquals(-1, ProductItemInfo.GetProductIDBySku(unknown.szChargeID));
    }
}
