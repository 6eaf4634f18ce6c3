/*
 * Holds a device's fields for Gson to write as registerDevice's request body and to read back from
 * its answer. The constructor sets mac and product id, and setters fill the rest.
 */
package jalvelix;

/**
 * A device as the cloud registers it.
 */
class DeviceEntity {
    private String mac;
    private String productId;
    private String desc;
    private String label;
    private String groupId;
    private String locationId;
    private String appId;
    private String userId;
    /**
     * Has a getter but no setter, so only Gson fills it, from the cloud's answer in
     * CloudApi.registerDevice.
     */
    private String uuid;

    DeviceEntity(String mac, String productId) {
        this.mac = mac;
        this.productId = productId;
    }

    void setDesc(String desc) {
        this.desc = desc;
    }

    void setLabel(String label) {
        this.label = label;
    }

    void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    void setAppId(String appId) {
        this.appId = appId;
    }

    void setUserId(String userId) {
        this.userId = userId;
    }

    String getUuid() {
        return uuid;
    }
}
