/*
 * Turns the detail JSON into one AdPlacement. When an "ad" object is present, it builds the
 * placement with its AdItem, frequency limits, a single material, monitor URLs and optional app
 * jump data. When "ad" is absent, an "apps" array becomes a placement whose AdItem lists
 * downloadable apps. Nested jump-intent arguments are read by the recursive parseArgs. A
 * JSONException anywhere in the main body is swallowed, so callers see whatever adPlacement held
 * at that moment: possibly null, or only partly filled.
 */
package com.dalsaria.euthenia.net.response;

import android.text.TextUtils;

import com.dalsaria.euthenia.provider.data.db.model.AdFrequency;
import com.dalsaria.euthenia.provider.data.db.model.AdItem;
import com.dalsaria.euthenia.provider.data.db.model.AdMaterial;
import com.dalsaria.euthenia.provider.data.db.model.AdMonitor;
import com.dalsaria.euthenia.provider.data.db.model.AdPlacement;
import com.dalsaria.euthenia.provider.data.db.model.AdType;
import com.dalsaria.euthenia.provider.data.db.model.AppIcon;
import com.dalsaria.euthenia.ui.style.model.AppDownloadInfo;
import com.dalsaria.euthenia.util.JsonUtil;
import com.dalsaria.euthenia.util.intent.JumpIntent;
import com.dalsaria.euthenia.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告/广位详情.
 */
public class AdDetailResponse extends BaseHttpResponse {

    /**
     * Result of parsing. It stays null when the response carries neither "ad" nor "apps", and may
     * be only partly populated if parsing stopped on a JSONException.
     */
    private AdPlacement adPlacement;

    public AdPlacement getAdPlacement() {
        return adPlacement;
    }

    public void setAdPlacement(AdPlacement adPlacement) {
        this.adPlacement = adPlacement;
    }

    @Override
    protected void parseJson(JSONObject jsonObject) throws Throwable {

        try {
            // Top-level keys are read before the branch so the app icon fields can be attached to
            // the placement in the "ad" case; the "apps" case ignores them.
            String appIcon = JsonUtil.getString(jsonObject, "appicon");
            String appIconMd5 = JsonUtil.getString(jsonObject, "appiconmd5");
            JSONObject resultObject = JsonUtil.getJSONObject(jsonObject, "ad");
            JSONArray resultArray = JsonUtil.getJSONArray(jsonObject, "apps");
            // The "ad" object takes precedence: the "apps" array is used only when "ad" is absent.
            if (resultObject != null) {
                // Created before the required reads below. If getLong or getString throws on a
                // missing key, the catch leaves this object in place with only the fields set so
                // far.
                adPlacement = new AdPlacement();
                adPlacement.setAdId(resultObject.getLong("adid"));
                adPlacement.setAdSign(resultObject.getString("adsign"));
                // Read from the top-level JSON, not from the ad object.
                adPlacement.setAdKey(JsonUtil.getString(jsonObject, "adkey"));

                // The switch is 1 when appicon is non-empty and 0 otherwise; the AppIcon is
                // attached either way, carrying whatever url and md5 were read.
                boolean hasAppIcon = !TextUtils.isEmpty(appIcon);
                adPlacement.setAppIconSwitch(hasAppIcon ? 1 : 0);
                AppIcon appItemIcon = new AppIcon();
                appItemIcon.setMd5(appIconMd5);
                appItemIcon.setUrl(appIcon);
                adPlacement.setAppIcon(appItemIcon);

                AdItem adItem = new AdItem();
                // Copied from the placement rather than read again, so the item and the placement
                // carry the same id.
                adItem.setAdId(adPlacement.getAdId());
                // These use JSONObject's own getters, so each key is required: a missing or
                // non-numeric value throws and aborts the rest of parsing.
                adItem.setAdFrom(resultObject.getInt("adfrom"));
                adItem.setSeconds(resultObject.getInt("seconds"));
                adItem.setClickable(resultObject.getInt("clickable"));
                adItem.setClickParams(resultObject.getString("clickparams"));
                adItem.setFullScreen(resultObject.getInt("isfullscreen"));
                adItem.setShowAd(resultObject.getInt("isshowad"));
                adItem.setSkipTime(resultObject.getInt("skiptime"));
                adItem.setUrl(resultObject.getString("url"));
                adItem.setAdType(resultObject.getInt("adtype"));
                adItem.setAdPosition(resultObject.getInt("adposition"));

                AdFrequency adFrequency = new AdFrequency();
                // The id is read a second time from the ad object and equals the placement id set
                // above.
                adFrequency.setAdId(resultObject.getLong("adid"));

                // Frequency fields go through JsonUtil instead of JSONObject's required getters.
                Integer freqtype = JsonUtil.getInteger(resultObject, "freqtype");
                adFrequency.setDailyFreq(JsonUtil.getInteger(resultObject, "dailyfreq"));
                adFrequency.setTotalFreq(JsonUtil.getInteger(resultObject, "totalfreq"));

                adFrequency.setFreqType(freqtype);
                adPlacement.setFrequency(adFrequency);

                // Content here is a single object, wrapped into a one-element material list; when
                // it is absent, this method gives the item no materials.
                JSONObject adContent = JsonUtil.getJSONObject(resultObject, "content");
                if (adContent != null) {
                    AdMaterial adMaterial = new AdMaterial();
                    adMaterial.setOriginalUrl(JsonUtil.getString(adContent, "originalurl"));
                    adMaterial.setOriginalMd5(JsonUtil.getString(adContent, "originalmd5"));
                    adMaterial.setCoverUrl(JsonUtil.getString(adContent, "coverurl"));
                    adMaterial.setCoverMd5(JsonUtil.getString(adContent, "covermd5"));

                    adMaterial.setM3u8Url(JsonUtil.getString(adContent, "m3u8url"));

                    adMaterial.setMaterialByte(JsonUtil.getInteger(adContent, "materialbyte"));

                    List<AdMaterial> adMaterials = new ArrayList<>();
                    adMaterials.add(adMaterial);
                    adItem.setMaterials(adMaterials);
                }

                // 获取广告监播
                List<AdMonitor> adMonitors = new ArrayList<>();
                // Each monitor keeps the view url, click url and macstate. The list is set on the
                // placement even when it is empty or "monitors" is missing.
                JSONArray adMonitorArray = JsonUtil.getJSONArray(resultObject, "monitors");

                if (adMonitorArray != null) {
                    int adMonitorLength = adMonitorArray.length();
                    for (int j = 0; j < adMonitorLength; ++j) {
                        // getJSONObject throws for a non-object entry, which ends parsing through
                        // the outer catch.
                        JSONObject adMonitorJSON = adMonitorArray.getJSONObject(j);

                        String viewurl = JsonUtil.getString(adMonitorJSON, "viewurl");
                        String clickurl = JsonUtil.getString(adMonitorJSON, "clickurl");
                        Integer macstate = JsonUtil.getInteger(adMonitorJSON, "macstate");

                        AdMonitor adMonitor = new AdMonitor();
                        adMonitor.setViewUrl(viewurl);
                        adMonitor.setClickUrl(clickurl);
                        adMonitor.setMacState(macstate);

                        adMonitors.add(adMonitor);
                    }
                }

                adPlacement.setMonitors(adMonitors);

                // Optional app jump block; optString does not throw, so missing keys here do not
                // abort parsing.
                JSONObject jumpJSON = JsonUtil.getJSONObject(resultObject, "jumpapp");
                if (jumpJSON != null) {
                    AppDownloadInfo appJumpInfo = new AppDownloadInfo();
                    appJumpInfo.setAppName(jumpJSON.optString("appname"));
                    appJumpInfo.setPackageName(jumpJSON.optString("packname"));
                    appJumpInfo.setMd5(jumpJSON.optString("md5"));
                    appJumpInfo.setUrl(jumpJSON.optString("url"));
                    appJumpInfo.setUrl2(jumpJSON.optString("url2"));
                    appJumpInfo.setUrl3(jumpJSON.optString("url3"));
                    appJumpInfo.setSize(jumpJSON.optString("applength"));
                    appJumpInfo.setVersionCode(jumpJSON.optString("vcode"));
                    appJumpInfo.setVersionName(jumpJSON.optString("vname"));
                    // The distribute field is filled with the ad id as text; for example, ad id 42
                    // gives "42".
                    appJumpInfo.setAppDistribute(String.valueOf(adPlacement.getAdId()));

                    // A jump intent is built only when jumpurl exists; its action, args and
                    // categories are each optional.
                    JSONObject jumpUrlJson = JsonUtil.getJSONObject(jumpJSON, "jumpurl");
                    if (jumpUrlJson != null) {
                        JumpIntent jumpIntent = new JumpIntent();
                        jumpIntent.setFlags(JsonUtil.getInteger(jumpUrlJson, "flags"));
                        jumpIntent.setIntentType(JsonUtil.getInteger(jumpUrlJson, "intentType"));
                        jumpIntent.setPackageName(JsonUtil.getString(jumpUrlJson, "packageName"));
                        jumpIntent.setStartType(JsonUtil.getInteger(jumpUrlJson, "startType"));

                        JSONObject actionObjectJSON = JsonUtil.getJSONObject(jumpUrlJson, "actionObject");
                        if (actionObjectJSON != null) {
                            JumpIntent.JumpAction action = new JumpIntent.JumpAction();
                            action.setActionString(JsonUtil.getString(actionObjectJSON, "actionString"));
                            action.setActionUri(JsonUtil.getString(actionObjectJSON, "actionUri"));
                            action.setComponentString(JsonUtil.getString(actionObjectJSON, "componentString"));
                            jumpIntent.setAction(action);
                        }

                        // parseArgs returns null for a missing or empty array, so setArgs is
                        // skipped in those cases.
                        List<JumpIntent.JumpArg> args = parseArgs(JsonUtil.getJSONArray(jumpUrlJson, "args"));
                        if (args != null) {
                            jumpIntent.setArgs(args);
                        }

                        JSONArray categoryJSON = JsonUtil.getJSONArray(jumpUrlJson, "category");
                        if (categoryJSON != null) {
                            int length = categoryJSON.length();
                            // An empty category array leaves the categories unset rather than
                            // setting a zero-length array.
                            if (length > 0) {
                                String[] categories = new String[length];
                                for (int i = 0; i < length; i++) {
                                    categories[i] = categoryJSON.getString(i);
                                }
                                jumpIntent.setCategories(categories);
                            }
                        }
                        appJumpInfo.setJumpIntent(jumpIntent);
                    }

                    // Attached to the item only when jumpapp is present.
                    adItem.setJumpApp(appJumpInfo);
                }

                adPlacement.setAdItem(adItem);
            } else if (resultArray != null) {
                // Apps branch: the placement gets no ids, monitors or frequency, only an item of
                // type APP holding the app list.
                adPlacement = new AdPlacement();

                AdItem adItem = new AdItem();
                adItem.setAdType(AdType.APP.getValue());
                List<AppDownloadInfo> appDownloadInfos = new ArrayList<>();

                // optString keeps missing keys from aborting, but a non-object entry throws, and
                // the catch then leaves adPlacement without its AdItem.
                for (int i = 0; i < resultArray.length(); i++) {
                    JSONObject appJSON = resultArray.getJSONObject(i);
                    AppDownloadInfo appInfo = new AppDownloadInfo();
                    appInfo.setDistributeId(appJSON.optString("distributeid"));
                    appInfo.setAppName(appJSON.optString("title"));
                    appInfo.setIcon(appJSON.optString("appico"));
                    // The download url comes from "url1" here, unlike "url" in the jumpapp block.
                    appInfo.setUrl(appJSON.optString("url1"));
                    appInfo.setUrl2(appJSON.optString("url2"));
                    appInfo.setUrl3(appJSON.optString("url3"));
                    appInfo.setPackageName(appJSON.optString("packname"));
                    appInfo.setSize(appJSON.optString("size"));
                    appInfo.setMd5(appJSON.optString("md5v"));
                    appInfo.setAppDistribute(appJSON.optString("appdistribute"));
                    appInfo.setVersionName(appJSON.optString("appvname"));
                    appInfo.setVersionCode(appJSON.optString("appvcode"));
                    appInfo.setChannel(appJSON.optString("appchannel"));

                    appDownloadInfos.add(appInfo);
                }
                adItem.setApps(appDownloadInfos);
                adPlacement.setAdItem(adItem);
            }

        } catch (JSONException e) {
        }


    }

    /**
     * Recursively converts a jump argument array. It returns null for null or empty input;
     * otherwise it returns a list that may be shorter than the array, because each failing entry
     * is logged and skipped. Each entry needs string key, value and vtype, and a non-empty
     * bundleValue is parsed by this same method into a nested list. For example, one entry whose
     * bundleValue holds one valid entry yields one arg whose bundle holds one arg.
     */
    private List<JumpIntent.JumpArg> parseArgs(JSONArray argJSONArray) {
        if (argJSONArray == null) {
            return null;
        }

        int length = argJSONArray.length();
        if (length <= 0) {
            return null;
        }
        // Capacity is sized to the array; failed entries are simply not added.
        List<JumpIntent.JumpArg> args = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            try {
                JSONObject arg = argJSONArray.getJSONObject(i);
                JumpIntent.JumpArg jumpArg = new JumpIntent.JumpArg();
                jumpArg.setKey(arg.getString("key"));
                jumpArg.setValue(arg.getString("value"));
                jumpArg.setValueType(arg.getString("vtype"));

                JSONArray bundleArray = JsonUtil.getJSONArray(arg, "bundleValue");
                if (bundleArray != null && bundleArray.length() > 0) {
                    // If every nested entry fails, the result is an empty list, which is non-null
                    // and is still set as the bundle value.
                    List<JumpIntent.JumpArg> bundleArg = parseArgs(bundleArray);
                    if (bundleArg != null) {
                        jumpArg.setBundleValue(bundleArg);
                    }
                }

                args.add(jumpArg);
            } catch (Exception e) {
                LogUtil.warn(TAG, e.getMessage());
            }
        }
        return args;
    }
}
