/*
 * Tests AppServiceImpl against the shared in-memory database after loading apps.sql once for the
 * class. The expected id strings fix both the id ordering and which rows count as extensions: a2
 * is the only row with master a1, and it drops out when extensions are excluded.
 */
package kd.bos.modelasset.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.modelasset.dao.repository.BizAppDao;
import org.junit.BeforeClass;
import org.junit.Test;

public class AppServiceImplTest {
    private final AppServiceImpl service = new AppServiceImpl();

    @BeforeClass
    public static void load() throws Exception {
        // Adds the test rows on top of the bizapp.sql seed; they persist because the URL keeps the
        // in-memory database open.
        DriverManager.getConnection(BizAppDao.URL).createStatement().execute("runscript from 'classpath:apps.sql'");
    }

    private static String ids(List<Map<String, String>> apps) {
        return apps.stream().map(app -> app.get("id")).collect(Collectors.joining(","));
    }

    @Test
    public void listsByIsvAndCloudWithAndWithoutExtensions() {
        assertEquals("a1,a2,a3", ids(service.getAppList(true)));
        assertEquals("a1,a3", ids(service.getAppList(false)));
        assertEquals("a3", ids(service.getAppByIsv("isv1", false)));
        assertEquals("a1", ids(service.getAppByCloudId("c1", false)));
        assertEquals("a1", service.getDefaultAppId(service.getAppListByCloudId("c1")));
        // An empty cloud id yields an empty list rather than an error.
        assertEquals(0, service.getAppListByCloudId("").size());
    }

    @Test
    public void listsByMasterAndPicksDefault() {
        assertEquals("a2", ids(service.getAppByMasterId("a1")));
        assertEquals("[a2]", service.getAppIdByMasterId("a1").toString());
        assertEquals("a1", service.getDefaultAppId(service.getAppList(true)));
        // An empty list gives null rather than an exception.
        assertNull(service.getDefaultAppId(new ArrayList<>()));
    }
}
