// Stand-in for the developer portal: reads a cloud's apps, extension apps included, from t_bizapp.
package kd.bos.devportal.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import kd.bos.modelasset.dao.repository.BizAppDao;

public class DevportalUtil {
    public static JSONArray getAppsInCloud(String cloudId) {
        return (JSONArray) JSON.toJSON(new BizAppDao().getAppByCloudId(cloudId, true));
    }
}
