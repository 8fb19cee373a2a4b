/*
 * Prints the service's app lists against the test data, reusing the test's loader so the rows
 * match those the assertions expect.
 */
package kd.bos.modelasset.service.impl;

public class Example {
    public static void main(String[] args) throws Exception {
        AppServiceImplTest.load();
        AppServiceImpl service = new AppServiceImpl();
        System.out.println(service.getAppList(false));
        System.out.println(service.getAppListByCloudId("c1"));
        System.out.println(service.getAppIdByMasterId("a1"));
    }
}
