/*
 * Serves application lists for the model asset service. Most lookups hand their arguments straight
 * to one BizAppDao held by each service object and return its result, while cloud app JSON comes
 * from DevportalUtil. The two getDefaultAppId overloads take the "id" of the first entry from
 * either result shape and return null when there is none.
 */
package kd.bos.modelasset.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.devportal.util.DevportalUtil;
import kd.bos.entity.plugin.support.util.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.modelasset.dao.repository.BizAppDao;
import kd.bos.modelasset.service.AppService;

public class AppServiceImpl implements AppService {
    private static Log logger = LogFactory.getLog(AppServiceImpl.class);

    BizAppDao bizAppDao = new BizAppDao();

    @Override
    public List<Map<String, String>> getAppList(boolean includeExt){
        // Reuses the ISV query with a null ISV rather than a separate list query.
        return bizAppDao.getAppByIsv(null, includeExt);
    }

    /**
     * 根据isv获取应用列表
     * @param isv isv编码
     * @param includeExt 是否包含扩展应用
     * @return 应用列表
     */
    public List<Map<String, String>> getAppByIsv(String isv, boolean includeExt) {
        return bizAppDao.getAppByIsv(isv, includeExt);
    }

    /**
     * 根据cloudId获取应用列表
     * @param cloudId cloudId
     * @param includeExt 是否包含扩展应用
     * @return 应用列表
     */
    public List<Map<String, String>> getAppByCloudId(String cloudId, boolean includeExt) {
        return bizAppDao.getAppByCloudId(cloudId, includeExt);
    }

    /**
     * 获取云下的应用列表，cloudId为空时返回空列表
     * @param cloudId cloudId
     * @return 应用列表
     */
    public JSONArray getAppListByCloudId(String cloudId){
        // An empty cloudId returns before DevportalUtil is called.
        if (StringUtils.isEmpty(cloudId)){
            return new JSONArray();
        }
        return DevportalUtil.getAppsInCloud(cloudId);
    }

    /**
     * 获取某应用下的下层应用列表
     * @param appId 上级应用id
     * @return 下层应用列表
     */
    public List<Map<String, String>> getAppByMasterId(String appId) {
        return bizAppDao.getAppByMasterId(appId);
    }

    /**
     * 获取某应用下的下层应用ID列表
     * @param appId 上级应用id
     * @return 下层应用ID集合
     */
    public Set<String> getAppIdByMasterId(String appId) {
        return bizAppDao.getAppIdByMasterId(appId);
    }

    /**
     * 获取应用列表的第一个应用id
     * @param appList 应用列表
     * @return 第一个应用id，列表为空时返回null
     */
    public String getDefaultAppId(List<Map<String, String>> appList){
        if (appList == null || appList.isEmpty()){
            return null;
        }
        Map<String, String> defaultApp = appList.get(0);
        // A null first entry returns null, as does a first map without an "id" key; later entries
        // are never checked.
        if (defaultApp != null){
            return defaultApp.get("id");
        }
        return null;
    }

    /**
     * 获取应用列表的第一个应用id
     * @param appList 应用列表
     * @return 第一个应用id，列表为空时返回null
     */
    public String getDefaultAppId(JSONArray appList){
        if (appList == null || appList.isEmpty()){
            return null;
        }
        // The first element is cast, so a non-JSONObject entry such as a plain string throws
        // ClassCastException instead of returning null.
        JSONObject defaultApp = (JSONObject)appList.get(0);
        if (defaultApp != null){
            return defaultApp.getString("id");
        }
        return null;
    }
}
