/*
 * Starts the application on a random port and drives its intercept config, intercept detail, item
 * sync and item extension endpoints over HTTP. The assertions match the JSON answers as text. Two
 * repository beans let tests switch off a shelf row or read a stored price without going through
 * HTTP.
 */
package com.yx.tcbj.center.svr;

import com.dtyunxi.yundt.cube.center.item.dao.das.base.ItemPriceDas;
import com.dtyunxi.yundt.cube.center.item.dao.das.base.ItemShelfDas;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemPriceEo;
import com.dtyunxi.yundt.cube.center.item.dao.eo.base.ItemShelfEo;

import java.math.BigDecimal;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.*;
import org.springframework.test.annotation.DirtiesContext;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The context is rebuilt after each method, so renames, off-shelvings and new rows from one test
 * never reach another. Without this, the fixed ids such as 10000 and the totals asserted below
 * would shift with run order.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@DirtiesContext(classMode = DirtiesContext.ClassMode.AFTER_EACH_TEST_METHOD)
class ItemCenterApplicationTest {

    /**
     * Base paths of the endpoint groups; each call appends a sub-path such as /page, /shelf or an
     * id.
     */
    private static final String CONFIG = "/v1/item-intercept-config";
    private static final String DETAIL = "/v1/item-intercept-detail";
    private static final String SYNC = "/v1/item-sync-ext";
    private static final String EXT = "/v1/item-ext";

    @Resource
    private TestRestTemplate restTemplate;
    @Resource
    private ItemShelfDas itemShelfDas;
    @Resource
    private ItemPriceDas itemPriceDas;

    /** Sends the JSON (written with ' for ") and answers the body, with ' for ". */
    private String call(HttpMethod method, String path, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return restTemplate.exchange(path, method, new HttpEntity<>(json.replace('\'', '"'), headers), String.class).getBody().replace('"', '\'');
    }

    private String post(String path, String json) {
        return call(HttpMethod.POST, path, json);
    }

    /**
     * The filter JSON fills the {filter} URI variable; tests pass an empty string where the path
     * has no variable or needs no filter.
     */
    private String get(String path, String filter) {
        return restTemplate.getForObject(path, String.class, filter.replace('\'', '"')).replace('"', '\'');
    }

    /**
     * A type 2 config for organization 1001 with content 102 is expected to take items 3 and 4 off
     * shelf in shop 501 only. The value 102 is the brandId those items show in the detail test.
     */
    @Test
    void configAddTakesItemsOffShelfInTheSellersShopOnly() throws InterruptedException {
        post(CONFIG, "{'organizationId':1001,'interceptType':2,'interceptContents':[102]}");
        // Polls up to 50 times at 100 ms, about 5 s, while item 3 or 4 still shows status 1. The
        // off-shelving may land after the POST returns.
        for (int i = 0; i < 50 && post(EXT + "/shelf", "{'shopId':501,'itemIds':[3,4]}").contains("'status':1"); i++) {
            Thread.sleep(100);
        }
        assertFalse(post(EXT + "/shelf", "{'shopId':501,'itemIds':[3,4]}").contains("'status':1"));
        // Items 1 and 2 in the same shop, and every row of shop 502, must show no status 0.
        assertFalse(post(EXT + "/shelf", "{'shopId':501,'itemIds':[1,2]}").contains("'status':0"));
        assertFalse(post(EXT + "/shelf", "{'shopId':502}").contains("'status':0"));
    }

    /**
     * Id trace: type 1 with contents [1,2] makes details 10000 and 10001. Switching to type 2
     * clears them and adds 10002 for 101 and 10003 for 102. operateType 0 with [101] then drops
     * 10002, leaving 10003.
     */
    @Test
    void typeChangeClearsDetailsAndOperateTypeNoRemovesContents() {
        post(CONFIG, "{'organizationId':1001,'interceptType':1,'interceptContents':[1,2]}");
        post(CONFIG, "{'organizationId':1001,'interceptType':2,'interceptContents':[101,102]}");
        post(CONFIG, "{'organizationId':1001,'interceptType':2,'interceptContents':[101],'operateType':0}");
        assertTrue(get(DETAIL + "/page?filter={filter}", "{'organizationId':1001}").contains(
            "'total':1,'list':[{'id':10003,'organizationId':1001,'organizationName':'华东经销商','interceptType':2,'interceptContent':102}]"));
        // The config keeps id 10000 through the type change, so the page still totals 1.
        assertTrue(get(CONFIG + "/page?filter={filter}", "").contains(
            "'total':1,'list':[{'id':10000,'organizationId':1001,'organizationName':'华东经销商','interceptType':2,'status':1}]"));
    }

    /**
     * Configs and details number their ids separately. The config post is expected to make config
     * 10000 and detail 10000, and the detail post adds detail 10001.
     */
    @Test
    void configAndDetailModifyGetAndRemove() {
        post(CONFIG, "{'organizationId':1002,'interceptType':1,'interceptContents':[1]}");
        post(DETAIL, "{'organizationId':1002,'interceptType':1,'interceptContents':[2]}");
        // The PUT sends only id and status, yet the read-back keeps organization, name and type,
        // so fields that are not sent stay as stored.
        call(HttpMethod.PUT, CONFIG, "{'id':10000,'status':0}");
        assertTrue(get(CONFIG + "/10000", "").contains("'organizationId':1002,'organizationName':'华南经销商','interceptType':1,'status':0"));
        // Deleting the config leaves its details, as the GET of detail 10001 below shows.
        restTemplate.delete(CONFIG + "/10000");
        assertTrue(get(CONFIG + "/page?filter={filter}", "").contains("'total':0"));
        call(HttpMethod.PUT, DETAIL, "{'id':10001,'interceptType':2}");
        assertTrue(get(DETAIL + "/10001", "").contains("'interceptType':2,'interceptContent':2"));
        restTemplate.delete(DETAIL + "/10000,10001");
        assertTrue(get(DETAIL + "/page?filter={filter}", "{'organizationId':1002}").contains("'total':0"));
    }

    @Test
    void mistakesAnswerTheAssertMessage() {
        // Each bad request answers the assertion text as its message: no organization id, an
        // organization 9 with no record, and interceptType 3, outside the 1 and 2 used elsewhere.
        assertTrue(post(CONFIG, "{'interceptType':1,'interceptContents':[1]}").contains("'message':'组织ID为空'"));
        assertTrue(post(DETAIL, "{'organizationId':9,'interceptType':1,'interceptContents':[1]}").contains("'message':'组织信息不存在'"));
        assertTrue(post(CONFIG, "{'organizationId':1001,'interceptType':3,'interceptContents':[1]}").contains("'message':'配置类型错误'"));
    }

    @Test
    void updateItemSkipsUnknownCodes() {
        // Only I003 is expected to change, taking long code L9003 and a new name while keeping id
        // 3 and brandId 102. NOPE matches nothing.
        call(HttpMethod.PUT, SYNC + "/item", "[{'code':'NOPE','name':'x'},{'code':'I003','longCode':'L9003','name':'乳清蛋白'}]");
        assertTrue(post(EXT + "/long-codes", "['L9003']").contains("[{'id':3,'code':'I003','longCode':'L9003','name':'乳清蛋白','brandId':102,"));
        // Splitting on the quoted 'code' key skips 'longCode', so the two found items give 3
        // pieces.
        assertEquals(3, post(EXT + "/codes", "['I001','NOPE','I004']").split("'code'").length);
    }

    @Test
    void itemAuthUpdatesOrInsertsAndExtractCodeTakesAuthorisedItemsOnShelf() {
        String auth = "{'shopId':501,'customerCode':'C1','itemId':";
        assertTrue(post(SYNC + "/item-auth", "[" + auth + "1,'status':1}," + auth + "2,'status':1}," + auth + "3,'status':0}]").contains("'data':true"));
        // Turns item 3 on and item 2 off, leaving items 1 and 3 authorised.
        post(SYNC + "/item-auth", "[" + auth + "3,'status':1}," + auth + "2,'status':0}]");
        // The answer holding item 3 alone needs row 21 to be the shelf that would otherwise keep
        // item 1 in, so authorised items that are off shelf are left out.
        ItemShelfEo shelf = itemShelfDas.selectByPrimaryKey(21L);
        shelf.setStatus(0);
        itemShelfDas.update(shelf);
        assertTrue(post(EXT + "/extract-code", "{'shopId':501,'customerCode':'C1'}").contains("'data':[{'itemId':3,'itemCode':'I003'}]"));
    }

    @Test
    void propValuesShowInDetailAndPricesAreStored() {
        // Item 3 shows the name 蛋白粉 here because the rename elsewhere does not outlive the
        // context. Item 4 answers an empty propValues map.
        post(SYNC + "/pro-value", "{'itemId':3,'propName':'规格','propValue':'500g'}");
        assertTrue(post(EXT + "/detail", "{'itemIds':[3,4]}").contains("[{'id':3,'code':'I003','name':'蛋白粉','brandId':102,'skuIds':[13],"
            + "'propValues':{'规格':'500g'}},{'id':4,'code':'I004','name':'鱼油','brandId':102,'skuIds':[14],'propValues':{}}]"));
        post(SYNC + "/price-type", "[{'itemId':3,'skuId':13,'price':19.90}]");
        // BigDecimal.equals also compares scale, so the stored price must keep 19.90, not 19.9.
        assertEquals(new BigDecimal("19.90"), itemPriceDas.selectOne(new ItemPriceEo()).getPrice());
    }

    @Test
    void shelfPageTakesTheRequestedPage() {
        // There are 4 matching rows at 3 per page, giving 2 pages. Page 2 holds only the 4th row,
        // so PageInfo reports size 1 and a 1-based startRow and endRow of 4.
        assertTrue(post(EXT + "/shelf/page?pageNum=2&pageSize=3", "{'shopId':502,'status':1}").contains("'total':4,'list':[{'itemId':4,"
            + "'itemCode':'I004','itemName':'鱼油','skuId':14,'shopId':502,'status':1}],'pageNum':2,'pageSize':3,'size':1,'startRow':4,'endRow':4,'pages':2"));
    }
}
