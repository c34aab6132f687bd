/*
 * Parses the list response into two collections: placements, each carrying the shared adkey, a
 * display order, monitor URLs and frequency limits, and ads, each with its materials. Placements
 * and ads come from separate arrays; the ad id is copied into monitors, frequency and materials. A
 * JSONException stops parsing silently, keeping whatever had already been added.
 */
package com.dalsaria.euthenia.net.response;

import com.dalsaria.euthenia.manager.DalsariaAdManager;
import com.dalsaria.euthenia.provider.data.db.model.AdFrequency;
import com.dalsaria.euthenia.provider.data.db.model.AdItem;
import com.dalsaria.euthenia.provider.data.db.model.AdMaterial;
import com.dalsaria.euthenia.provider.data.db.model.AdMonitor;
import com.dalsaria.euthenia.provider.data.db.model.AdPlacement;
import com.dalsaria.euthenia.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告/广位列表数据响应.
 */
public class AdListResponse extends BaseHttpResponse {

  /**
   * 响应具体值.
   */
  private String adKey;
  /**
   * Replaced by a new list on each parse, before any array is read. The ads list is assigned only
   * when an "ads" array exists, so it can stay null.
   */
  private List<AdPlacement> placements;
  private List<AdItem> ads;
  private String appIcon;
  private String appIconMd5;

  public String getAdKey() {
    return adKey;
  }

  public void setAdKey(String adKey) {
    this.adKey = adKey;
  }

  public List<AdPlacement> getPlacements() {
    return placements;
  }

  public void setPlacements(List<AdPlacement> placements) {
    this.placements = placements;
  }

  public List<AdItem> getAds() {
    return ads;
  }

  public void setAds(List<AdItem> ads) {
    this.ads = ads;
  }

  public String getAppIcon() {
    return appIcon;
  }

  public void setAppIcon(String appIcon) {
    this.appIcon = appIcon;
  }

  public String getAppIconMd5() {
    return appIconMd5;
  }

  public void setAppIconMd5(String appIconMd5) {
    this.appIconMd5 = appIconMd5;
  }

  /**
   * Not assigned by parseJson. It keeps its default of 0, so isResultOk reports true until
   * setResultCode stores another value.
   */
  private int resultCode;

  /**
   * Success here means resultCode 0, which is separate from the base class's check for code 200 in
   * isSuccess.
   */
  public boolean isResultOk() {
    return resultCode == 0;
  }

  public void setResultCode(int resultCode) {
    this.resultCode = resultCode;
  }

  @Override
  protected void parseJson(JSONObject jsonObject) throws Throwable {
    try {
      adKey = JsonUtil.getString(jsonObject, "adkey");
      appIcon = JsonUtil.getString(jsonObject, "appicon");
      appIconMd5 = JsonUtil.getString(jsonObject, "appiconmd5");

      /**
       * 解析广位
       */
      placements = new ArrayList<>();
      JSONArray placementJSONArray = JsonUtil.getJSONArray(jsonObject, "placements");

      // Captured once so every placement in this response is ordered against the same base time.
      long currentTimeMillis = System.currentTimeMillis();

      if (placementJSONArray != null) {
        int length = placementJSONArray.length();
        for (int i = 0; i < length; ++i) {
          JSONObject placementJSON = placementJSONArray.getJSONObject(i);

          if (placementJSON != null) {
            AdPlacement adPlacement = new AdPlacement();

            Long placementid = JsonUtil.getLong(placementJSON, "placementid");
            adPlacement.setPlacementId(placementid);

            adPlacement.setAdKey(adKey);
            Long adid = JsonUtil.getLong(placementJSON, "adid");
            adPlacement.setAdId(adid);

            // The package name comes from the ad manager singleton, not from the response. The
            // display order set next is the base time minus the index; for example, a base of 1000
            // gives 1000, 999 and 998 for the first three placements, so earlier entries get
            // larger values.
            adPlacement.setPackageName(DalsariaAdManager.getInstance().getPackageName());

            /**
             * 广位的展示顺序
             */
            adPlacement.setDisplayOrder(currentTimeMillis - i);

            adPlacement.setAppIconSwitch(JsonUtil.getInteger(placementJSON, "appiconSwitch"));
            adPlacement.setAdSign(JsonUtil.getString(placementJSON, "adsign"));
            adPlacement.setExpiry(JsonUtil.getLong(placementJSON, "expiry"));

            // 获取广告监播
            List<AdMonitor> adMonitors = new ArrayList<>();
            // Monitors inherit the placement id and ad id read above; unlike the detail response,
            // no macstate is read here.
            JSONArray adMonitorArray = JsonUtil.getJSONArray(placementJSON, "monitors");

            if (adMonitorArray != null) {
              int adMonitorLength = adMonitorArray.length();
              for (int j = 0; j < adMonitorLength; ++j) {
                JSONObject adMonitorJSON = adMonitorArray.getJSONObject(j);

                String viewurl = JsonUtil.getString(adMonitorJSON, "viewurl");
                String clickurl = JsonUtil.getString(adMonitorJSON, "clickurl");

                AdMonitor adMonitor = new AdMonitor();
                adMonitor.setPlacementId(placementid);
                adMonitor.setAdId(adid);
                adMonitor.setViewUrl(viewurl);
                adMonitor.setClickUrl(clickurl);
                adMonitors.add(adMonitor);
              }
            }

            adPlacement.setMonitors(adMonitors);

            // Frequency limits are keyed by ad id, and freqtype is also copied onto the placement
            // itself.
            AdFrequency adFrequency = new AdFrequency();
            adFrequency.setAdId(adid);

            Integer freqtype = JsonUtil.getInteger(placementJSON, "freqtype");
            adFrequency.setDailyFreq(JsonUtil.getInteger(placementJSON, "dailyfreq"));
            adFrequency.setTotalFreq(JsonUtil.getInteger(placementJSON, "totalfreq"));

            adFrequency.setFreqType(freqtype);

            adPlacement.setFrequency(adFrequency);
            adPlacement.setFreqType(freqtype);

            placements.add(adPlacement);
          }
        }
      }

      /**
       * 解析广告内容
       */
      JSONArray adJSONArray = JsonUtil.getJSONArray(jsonObject, "ads");
      if (adJSONArray != null) {
        ads = new ArrayList<>();
        int length = adJSONArray.length();

        for (int i = 0; i < length; ++i) {
          // getJSONObject throws on a non-object entry, which ends parsing with the ads gathered
          // so far.
          JSONObject adJSON = adJSONArray.getJSONObject(i);
          if (adJSON != null) {
            Long adid = JsonUtil.getLong(adJSON, "adid");
            AdItem adItem = new AdItem();

            adItem.setAdId(adid);

            Integer adtype = JsonUtil.getInteger(adJSON, "adtype");
            adItem.setAdType(adtype);

            adItem.setSettlement(JsonUtil.getString(adJSON, "settlement"));
            adItem.setSeconds(JsonUtil.getInteger(adJSON, "seconds"));
            adItem.setOpenDate(JsonUtil.getLong(adJSON, "opendate"));
            adItem.setCloseDate(JsonUtil.getLong(adJSON, "closedate"));
            adItem.setClickable(JsonUtil.getInteger(adJSON, "clickable"));
            adItem.setClickParams(JsonUtil.getString(adJSON, "clickparams"));
            adItem.setFullScreen(JsonUtil.getInteger(adJSON, "isfullscreen"));
            adItem.setShowAd(JsonUtil.getInteger(adJSON, "isshowad"));
            adItem.setSkipTime(JsonUtil.getInteger(adJSON, "skiptime"));
            adItem.setUrl(JsonUtil.getString(adJSON, "url"));
            adItem.setAdPosition(JsonUtil.getInteger(adJSON, "adposition"));
            adItem.setAdFrom(JsonUtil.getInteger(adJSON, "adfrom"));

            // 获取素材信息
            JSONArray adItemContent = JsonUtil.getJSONArray(adJSON, "content");
            // Content here is an array giving one material per entry, unlike the single object in
            // the detail response.
            if (adItemContent != null) {
              List<AdMaterial> materials = new ArrayList<>();
              int adItemContentLength = adItemContent.length();

              for (int k = 0; k < adItemContentLength; k++) {
                JSONObject adMaterialJSON = adItemContent.getJSONObject(k);

                AdMaterial adMaterial = new AdMaterial();
                adMaterial.setAdId(adid);
                // Each material copies the item's adid, adtype and adfrom; adfrom was already set
                // on the item before this loop.
                adMaterial.setAdType(adtype);

                adMaterial.setOriginalUrl(JsonUtil.getString(adMaterialJSON, "originalurl"));
                adMaterial.setOriginalMd5(JsonUtil.getString(adMaterialJSON, "originalmd5"));
                adMaterial.setCoverUrl(JsonUtil.getString(adMaterialJSON, "coverurl"));
                adMaterial.setCoverMd5(JsonUtil.getString(adMaterialJSON, "covermd5"));

                adMaterial.setM3u8Url(JsonUtil.getString(adMaterialJSON, "m3u8url"));

                adMaterial.setAdFrom(adItem.getAdFrom());

                adMaterial.setMaterialByte(JsonUtil.getInteger(adMaterialJSON, "materialbyte"));

                materials.add(adMaterial);
              }

              adItem.setMaterials(materials);
            }

            ads.add(adItem);
          }
        }
      }

    } catch (JSONException e) {
    }
  }
}
