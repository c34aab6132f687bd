/*
 * Parses sample JSON bodies into each BaseHttpResponse subclass and checks how fields map onto the
 * model types, including what happens when fields are missing, empty or of the wrong type. The
 * full ad-detail sample AD is reused with one field removed, to show that a missing strict field
 * drops the ad item while the response stays successful.
 */
package com.dalsaria.euthenia.net.response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.dalsaria.euthenia.provider.base.exception.FakeResponseException;
import com.dalsaria.euthenia.provider.data.db.model.AdItem;
import com.dalsaria.euthenia.provider.data.db.model.AdPlacement;
import com.dalsaria.euthenia.provider.data.db.model.AdType;
import com.dalsaria.euthenia.ui.style.model.AppDownloadInfo;
import com.dalsaria.euthenia.util.intent.JumpIntent;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResponsesTest {

    /**
     * The sample is written with single quotes; parse turns every one into a double quote before
     * parsing, so no value here may contain an apostrophe.
     */
    private static final String AD = "{'code':200,'msg':'ok','adkey':'k1','appicon':'http://icon',"
        + "'ad':{'adid':42,'adsign':'s1','adfrom':2,'seconds':5,'clickable':1,'clickparams':'p',"
        + "'isfullscreen':1,'isshowad':1,'skiptime':2,'url':'u','adtype':1,'adposition':3,'freqtype':1,"
        + "'content':{'originalurl':'http://img','materialbyte':9},"
        + "'monitors':[{'viewurl':'v','clickurl':'c','macstate':1}],"
        + "'jumpapp':{'appname':'Shop','jumpurl':{'intentType':1,'startType':0,"
        + "'args':[{'key':'b','value':'','vtype':'bundle','bundleValue':[{'key':'inner','value':'1','vtype':'int'}]},"
        + "{'key':'broken'}],'category':['c1','c2']}}}}";

    private static <T extends BaseHttpResponse> T parse(T response, String json) throws Throwable {
        return response.fromJson(json.replace('\'', '"'), null);
    }

    @Test
    public void adDetailAdForm() throws Throwable {
        AdPlacement placement = parse(new AdDetailResponse(), AD).getAdPlacement();
        assertEquals(Long.valueOf(42), placement.getAdId());
        assertEquals("s1", placement.getAdSign());
        assertEquals(Integer.valueOf(1), placement.getAppIconSwitch());
        assertEquals(Integer.valueOf(1), placement.getMonitors().get(0).getMacState());

        AdItem item = placement.getAdItem();
        assertEquals(Integer.valueOf(5), item.getSeconds());
        assertEquals("http://img", item.getMaterials().get(0).getOriginalUrl());
        AppDownloadInfo jumpApp = item.getJumpApp();
        assertEquals("Shop", jumpApp.getAppName());
        // The app's distribute value comes out as the ad id, 42, in text form.
        assertEquals("42", jumpApp.getAppDistribute());
        JumpIntent intent = jumpApp.getJumpIntent();
        // the arg without a value is skipped; the bundle keeps its inner arg
        assertEquals(1, intent.getArgs().size());
        assertEquals("inner", intent.getArgs().get(0).getBundleValue().get(0).getKey());
        // The category array keeps its order.
        assertArrayEquals(new String[] {"c1", "c2"}, intent.getCategories());
    }

    @Test
    public void adDetailAppsForm() throws Throwable {
        AdItem item = parse(new AdDetailResponse(),
            "{'code':200,'apps':[{'title':'A','url1':'u1'},{'title':'B'}]}").getAdPlacement().getAdItem();
        // A body with an apps array in place of an ad object yields an item typed AdType.APP, and
        // each app's title becomes its app name.
        assertEquals(Integer.valueOf(AdType.APP.getValue()), item.getAdType());
        assertEquals("B", item.getApps().get(1).getAppName());
    }

    @Test
    public void adDetailWithoutAStrictFieldHasNoAd() throws Throwable {
        // Only the "adsign" entry and its comma are cut, so the rest is still valid JSON.
        AdDetailResponse response = parse(new AdDetailResponse(), AD.replace("'adsign':'s1',", ""));
        assertTrue(response.isSuccess());
        assertNotNull(response.getAdPlacement());
        assertNull(response.getAdPlacement().getAdItem());
    }

    @Test
    public void adList() throws Throwable {
        AdListResponse response = parse(new AdListResponse(), "{'code':200,'adkey':'k',"
            + "'placements':[{'placementid':7,'adid':8,'freqtype':2,'monitors':[{'viewurl':'v'}]}],"
            + "'ads':[{'adid':8,'adtype':1,'adfrom':3,'content':[{'originalurl':'o'}]}]}");
        AdPlacement placement = response.getPlacements().get(0);
        assertEquals("k", response.getAdKey());
        // The body has no package name; the parsed placement gets the running application's
        // package.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), placement.getPackageName());
        // The monitor takes the placement id 7 from the placement that holds it.
        assertEquals(Long.valueOf(7), placement.getMonitors().get(0).getPlacementId());
        // The material's adFrom, 3, comes from its enclosing ad, since the content entries carry
        // none.
        assertEquals(Integer.valueOf(3), response.getAds().get(0).getMaterials().get(0).getAdFrom());

        // an ad without content keeps the ads after it
        response = parse(new AdListResponse(), "{'code':200,'ads':[{'adid':1},{'adid':2,'content':[]}]}");
        assertEquals(2, response.getAds().size());
        // The first ad has no content key and gets null materials; the second, with an empty
        // array, is still kept.
        assertNull(response.getAds().get(0).getMaterials());

        response = parse(new AdListResponse(), "{'code':200}");
        // Missing placements give an empty list, while missing ads give null.
        assertEquals(Collections.emptyList(), response.getPlacements());
        assertNull(response.getAds());
    }

    @Test
    public void simpleResponses() throws Throwable {
        AckResponse ack = parse(new AckResponse(), "{'code':200,'msg':'done'}");
        assertTrue(ack.isSuccess());
        assertEquals("done", ack.getMsg());
        ReceiptResponse receipt = parse(new ReceiptResponse(), "{'msg':'no code'}");
        assertFalse(receipt.isSuccess());
        // Without a code the response is not successful, and getCodeOrDefault returns the fallback
        // it is given.
        assertEquals(-1, receipt.getCodeOrDefault(-1));
        StatusAckResponse status = parse(new StatusAckResponse(), "{'code':404}");
        assertFalse(status.isSuccess());
        assertEquals(404, status.getCodeOrDefault(-1));

        assertEquals(Long.valueOf(1), parse(new TimeStampCheckResponse(), "{'result':[{'adid':1,'expiry':9}]}")
            .getPlacements().get(0).getAdId());
        // An absent result array leaves the placements null rather than empty.
        assertNull(parse(new TimeStampCheckResponse(), "{}").getPlacements());
        SwitchResponse switchResponse = parse(new SwitchResponse(), "{'nexttime':60,'status':1}");
        assertEquals(Long.valueOf(60), switchResponse.getNextTime());
        assertEquals(Integer.valueOf(1), switchResponse.getStatus());
        assertEquals(Arrays.asList(3L, 4L), parse(new DeleteIdsResponse(), "{'deleteids':[3,4]}").getDeleteIds());
        assertTrue(parse(new SuspiciousResponse(), "{'isSuspicious':1}").isSuspicious(false));
        // The argument to isSuspicious is the answer used when the body has no isSuspicious field;
        // a value of 1 gives true whatever the argument.
        assertTrue(parse(new SuspiciousResponse(), "{}").isSuspicious(true));
        SuspiciousDeleteResponse suspiciousDelete = parse(new SuspiciousDeleteResponse(),
            "{'deleteids':[5,'x'],'isSuspicious':0}");
        // The non-numeric entry 'x' is kept in its place as -1 instead of failing the parse.
        assertArrayEquals(new Long[] {5L, -1L}, suspiciousDelete.getDeleteIds());
        // An isSuspicious of 0 gives false even with true as the fallback.
        assertFalse(suspiciousDelete.isSuspicious(true));
        assertEquals("com.app", parse(new PackageNameResponse(), "{'packagename':'com.app'}").getPackageName());
    }

    @Test
    public void monitorFakeResponseNeverParses() throws Throwable {
        try {
            // This response type throws FakeResponseException whatever the body, even with code
            // 200, so reaching fail means it parsed.
            parse(new MonitorFakeResponse(), "{'code':200}");
            fail();
        } catch (FakeResponseException expected) {
            assertEquals("Fake http response for Monitor!", expected.getMessage());
        }
    }
}
