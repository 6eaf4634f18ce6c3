package rogo.iot.module.rogocore.sdk.entity;

import com.google.gson.annotations.SerializedName;

import jalvelix.cD;
import jalvelix.cS;

import rogo.iot.module.platform.dao.DaoFieldConverter;
import rogo.iot.module.platform.dao.DaoPrimary;

/**
 * Model of a device.
 * A model describe specific of one IoT product.
 * This class is used for mapping with data saved in the database.
 */
public class IoTProductModel {

    /**
     * Required by the DAO and Gson mapping, which create instances before filling fields; every
     * array and extra-info field is null until set.
     */
    public IoTProductModel() {
    }

    /**
     * Primary key for the DAO; two models sharing an id map to the same stored row.
     */
    @DaoPrimary
    private String modelId;

    private String name;

    private int[] baseInfo;

    private int[] categoryInfo;

    private int typeIdentify;

    private String releaseStatus;

    private String msgDecoder;

    private String msgEncoder;

    private String urlImg;

    private String urlIcon;

    private String urlIconDark;

    /**
     * Stored through the cS field converter rather than as plain columns, and read from JSON under
     * the key extraInfo.
     */
    @SerializedName("extraInfo")
    @DaoFieldConverter(cS.class)
    private cD extraInfo;

    /**
     * Get model ID.
     * @return String
     */
    public String getModelId() {
        return modelId;
    }

    /**
     * Set model ID.
     * @param modelId String
     */
    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     * Get device model name.
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * Set device model name.
     * @param name String
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Get array base info of model {connectivity, protocol, manufacturer}.
     * @return Array Int
     */
    public int[] getBaseInfo() {
        return baseInfo;
    }

    /**
     * Set array base info of model {connectivity, protocol, manufacturer}.
     * @param baseInfo Array Int
     */
    public void setBaseInfo(int[] baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Get category info of {type, sub type ,power type}.
     * @return Array Int
     */
    public int[] getCategoryInfo() {
        return categoryInfo;
    }

    /**
     * Set category info of {type, sub type ,power type}.
     * @param categoryInfo Array Int
     */
    public void setCategoryInfo(int[] categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    /**
     * Get extra info.
     * @return extra info
     */
    public cD getExtraInfo() {
        return extraInfo;
    }

    /**
     * Set extra info.
     * @param extraInfo extra info
     */
    public void setExtraInfo(cD extraInfo) {
        this.extraInfo = extraInfo;
    }

    /**
     * Get type of the device.
     * @return type of device
     */
    public int getDevType() {
        // Reads categoryInfo without a null check, so this throws if categoryInfo was never set; a
        // shorter array yields 0.
        if (categoryInfo.length >= 1) {
            return categoryInfo[0];
        }
        return 0;
    }

    /**
     * Get sub type of the device.
     * @return sub type of device
     */
    public int getDevSubType() {
        // Needs at least two entries; an array of length 1 gives sub type 0.
        if (categoryInfo.length >= 2) {
            return categoryInfo[1];
        }
        return 0;
    }

    /**
     * Get power type of the device.
     * @return power type of device
     */
    public int getPowerType() {
        // Needs three entries; with {type, subType} only, power type is 0.
        if (categoryInfo.length >= 3) {
            return categoryInfo[2];
        }
        return 0;
    }

    /**
     * Get connectivity of the device.
     * @return connectivity type
     */
    public int getConnectivity() {
        // Throws on a null baseInfo; an empty array gives connectivity 0.
        if (baseInfo.length >= 1) {
            return baseInfo[0];
        }
        return 0;
    }

    /**
     * Get protocol of the device.
     * @return protocol of device
     */
    public int getProtocol() {
        // Needs at least two entries; otherwise protocol is 0.
        if (baseInfo.length >= 2) {
            return baseInfo[1];
        }
        return 0;
    }

    /**
     * Get manufacturer code.
     * @return manufacturer code, 65535 when unknown
     */
    public int getManufacturer() {
        // Unlike the other getters, a missing third entry yields 65535 rather than 0, so callers
        // can tell an unknown manufacturer from code 0.
        if (baseInfo.length >= 3) {
            return baseInfo[2];
        }
        return 65535;
    }

    /**
     * Get list loop attribute of device.
     * @return Array attribute
     */
    public int[] getAttrs() {
        // Delegates to extraInfo without a null check, so a model with no extra info throws here.
        return extraInfo.i();
    }

    /**
     * Get list event attribute of device.
     * @return Array event attribute
     */
    public int[] getEventAttrs() {
        return extraInfo.j();
    }

    /**
     * Get list configurable settings.
     * @param requiredId required group id
     * @return list settings
     */
    public int[] getSettings(int requiredId) {
        // Throws if extraInfo is null; the result is iterated directly by containSetting.
        return extraInfo.c(requiredId);
    }

    /**
     * Check if setting is supported.
     * @param requireId required group id
     * @param settingId setting Id
     * @return true if supported
     */
    public boolean containSetting(int requireId, int settingId) {
        // A linear scan; a null settings array would throw, and an empty one returns false.
        int[] settings = getSettings(requireId);
        for (int id: settings) {
            if (id == settingId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Get layout info of a switch.
     * @return array of layout
     */
    public int[][] getSwitchLayout() {
        // Each inner array is one row of the layout; throws if extraInfo is null.
        return extraInfo.f();
    }

    public int getTypeIdentify() {
        return typeIdentify;
    }

    public void setTypeIdentify(int typeIdentify) {
        this.typeIdentify = typeIdentify;
    }

    public String getMsgDecoder() {
        return msgDecoder;
    }

    public void setMsgDecoder(String msgDecoder) {
        this.msgDecoder = msgDecoder;
    }

    public String getMsgEncoder() {
        return msgEncoder;
    }

    public void setMsgEncoder(String msgEncoder) {
        this.msgEncoder = msgEncoder;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    public String getUrlIcon() {
        return urlIcon;
    }

    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }

    public String getUrlIconDark() {
        return urlIconDark;
    }

    public void setUrlIconDark(String urlIconDark) {
        this.urlIconDark = urlIconDark;
    }

    public String getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(String releaseStatus) {
        this.releaseStatus = releaseStatus;
    }
}
