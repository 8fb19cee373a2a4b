/*
 * Declares app listing, with a flag for whether extension apps are included.
 */
package kd.bos.modelasset.service;

import java.util.List;
import java.util.Map;

public interface AppService {
    List<Map<String, String>> getAppList(boolean includeExt);
}
