/*
 * Reads t_bizapp rows over JDBC, each as a map from lower-cased column label to string value.
 * Every public lookup passes a where-fragment and one string parameter to query, which opens a new
 * connection per call, can drop rows that have a masterid, and orders by id.
 */
package kd.bos.modelasset.dao.repository;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class BizAppDao {
    /**
     * The modelasset.db.url system property overrides this; the H2 default keeps the in-memory
     * database alive between connections and runs bizapp.sql as each connection opens.
     */
    public static final String URL = System.getProperty("modelasset.db.url",
            "jdbc:h2:mem:meta;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:bizapp.sql'");

    public List<Map<String, String>> getAppByIsv(String isv, boolean includeExt) {
        // Both ?1 markers bind the same single parameter, so a null isv matches every row.
        return query("(?1 is null or isv = ?1)", includeExt, isv);
    }

    public List<Map<String, String>> getAppByCloudId(String cloudId, boolean includeExt) {
        return query("cloudid = ?", includeExt, cloudId);
    }

    public List<Map<String, String>> getAppByMasterId(String appId) {
        // Passing true keeps the masterid-is-null filter off, since that filter would exclude
        // every row this lookup matches.
        return query("masterid = ?", true, appId);
    }

    public Set<String> getAppIdByMasterId(String appId) {
        return getAppByMasterId(appId).stream().map(app -> app.get("id")).collect(Collectors.toSet());
    }

    private List<Map<String, String>> query(String where, boolean includeExt, String param) {
        String sql = "select * from t_bizapp where " + where + (includeExt ? "" : " and masterid is null") + " order by id";
        try (Connection conn = DriverManager.getConnection(URL)) {
            PreparedStatement ps = conn.prepareStatement(sql);
            ps.setString(1, param);
            ResultSet rs = ps.executeQuery();
            ResultSetMetaData md = rs.getMetaData();
            List<Map<String, String>> rows = new ArrayList<>();
            while (rs.next()) {
                Map<String, String> row = new HashMap<>();
                for (int c = 1; c <= md.getColumnCount(); c++) {
                    row.put(md.getColumnLabel(c).toLowerCase(), rs.getString(c));
                }
                rows.add(row);
            }
            return rows;
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
    }
}
