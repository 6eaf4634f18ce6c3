/*
 * Holds the last reported state of one object, identified by id, as IoTElmStateBlock entries keyed
 * by element number. Most getters look up the block for nwkAddr, fall back to element 1 and then
 * element 2, and return a fixed default when none of the three exists; element-specific getters
 * instead read only the element passed in. Other readers pull raw int arrays from a block's
 * numeric-keyed states map and decode firmware version, OS info, network interfaces and USB
 * accessories from them. Call setNwkAddr before the nwkAddr-based getters, since it is 0 until
 * then.
 */
package rogo.iot.module.rogocore.sdk.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;

import rogo.iot.module.platform.ILogR;
import rogo.iot.module.platform.dao.DaoIgnore;
import rogo.iot.module.platform.entity.IoTAccessoryUsbDevice;
import rogo.iot.module.platform.entity.IoTOsInfo;
import rogo.iot.module.platform.entity.IoTOsNwkInterface;
import rogo.iot.module.platform.entity.IoTRadioNwkProxyUsb;
import rogo.iot.module.platform.entity.IoTUsbInfo;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;
import rogo.iot.module.utils.ByteReaderUtil;
import rogo.iot.module.utils.ByteUtil;

public class IoTObjState {
    private static final String TAG = "IoTObjState";

    private String id;
    /**
     * Element key tried first by the fallback getters, and the only key used by getEqSetting and
     * by the USB, firmware, OS and interface readers; it stays 0 until setNwkAddr is called.
     */
    @DaoIgnore
    private int nwkAddr;
    /**
     * Element number to its state block; there is one block per number because addIoTElementState
     * overwrites by getElm().
     */
    private HashMap<Integer, IoTElmStateBlock> elementStates;

    /**
     * The map starts empty, so every getter returns its default (or null or -1) until blocks are
     * added.
     */
    public IoTObjState(String id) {
        this.id = id;
        this.elementStates = new HashMap<>();
    }

    public void setNwkAddr(int nwkAddr) {
        this.nwkAddr = nwkAddr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * A later block for the same element number replaces the earlier one; the argument must be
     * non-null because getElm() is called on it.
     */
    public void addIoTElementState(IoTElmStateBlock elementState) {
        elementStates.put(elementState.getElm(), elementState);
    }

    /**
     * Lookup order is nwkAddr, then 1, then 2; for example, with nwkAddr 0 and only element 2
     * stored, element 2's on state is returned, and with no block at all the result is false.
     */
    public boolean isOn() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.isOn();
        } else {
            return false;
        }
    }

    /**
     * Uses the same fallback chain but starts at elementId, so asking for element 3 when only
     * element 1 is stored reports element 1's state instead of false.
     */
    public boolean isOn(int elementId) {
        IoTElmStateBlock elementState = elementStates.get(elementId);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.isOn();
        } else {
            return false;
        }
    }

    /**
     * Follows the same fallback as isOn(int): elementId, then 1, then 2, and false when none of
     * them is stored.
     */
    public boolean isLocked(int elementId) {
        IoTElmStateBlock elementState = elementStates.get(elementId);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.isLocked();
        } else {
            return false;
        }
    }


    /**
     * Uses the nwkAddr, 1, 2 fallback and returns 50 when no block is found.
     */
    public int getDim() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.getDim();
        } else {
            return 50;
        }
    }

    /**
     * Falls back to 4500 when no block is found; at that value getKelvinSlide gives about 0.47.
     */
    public int getKelvin() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.getKelvin();
        } else {
            return 4500;
        }
    }

    /**
     * When no block exists, a new zeroed three-entry array is returned each call, so callers may
     * modify it freely.
     */
    public float[] getHsv() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.getHsv();
        } else {
            return new float[]{0, 0, 0};
        }
    }

    /**
     * Returns 0x1 as the mode when no block is found.
     */
    public int getMode() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.getMode();
        } else {
            return 0x1;
        }
    }

    /**
     * Scales dim by 1/1000; dim 500 gives 0.5, and the no-block default of 50 gives 0.05.
     */
    public float getDimSlide() {
        return getDim() * 1.f / 1000;
    }

    /**
     * Maps 2700 to 6500 linearly onto 0 to 1: 4500 gives 1800 / 3800 ≈ 0.474. Values outside that
     * range are not clamped, so 2000 gives about -0.18.
     */
    public float getKelvinSlide() {
        return (getKelvin() - 2700) * 1f / (6500 - 2700);
    }

    /**
     * Returns 30 when no block is found.
     */
    public int getTempSet() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.getTempSet();
        } else {
            return 30;
        }
    }

    /**
     * Returns 30 as a float when no block is found.
     */
    public float getTemp() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.getTemp();
        } else {
            return 30;
        }
    }

    /**
     * Returns 50 when no block is found and logs that case.
     */
    public int getHumid() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.getHumid();
        } else {
            ILogR.D(TAG, "getHumix null");
            return 50;
        }
    }

    /**
     * There is no fallback to elements 1 or 2 here: only elementId is read. The B3 array is logged
     * before the block's open flag is returned.
     */
    public boolean isDoorOpen(int elementId) {
        IoTElmStateBlock elementState = elementStates.get(elementId);

        if (elementState != null) {
            ILogR.D(TAG, "isDoorOpen", Arrays.toString(elementState.getB3()));
            return elementState.isDoorOpent();
        } else {
            ILogR.D(TAG, "isDoorOpen null");
            return false;
        }
    }

    /**
     * Returns 2 when no block is found.
     */
    public int getOpenCloseMode() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.getOpenCloseMode();
        } else {
            return 2;
        }
    }

    /**
     * Logs the block's B2 array before reading lux, and returns 0 when no block is found.
     */
    public int getLux() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            ILogR.D(TAG, "getLux", Arrays.toString(elementState.getB2()));
            return elementState.getLux();
        } else {
            ILogR.D(TAG, "getLux null");
            return 0;
        }
    }

    /**
     * Reads the block's getBaterry value, or 0 when no block is found.
     */
    public int getBattery() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.getBaterry();
        } else {
            return 0;
        }
    }

    /**
     * Returns 0 when no block is found.
     */
    public int getFanSpeed() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.getFanSpeed();
        } else {
            return 0;
        }
    }

    /**
     * Returns 0xff when no block is found, unlike the other numeric defaults.
     */
    public int getFanSwing() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.getFanSwing();
        } else {
            return 0xff;
        }
    }

    /**
     * True only when the fallback block has a B3 array whose second entry equals 56; B3 must then
     * hold at least two entries.
     */
    public boolean hasWallMountState() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState == null) {
            return false;
        }
        if (elementState.getB3() != null) {
            return elementState.getB3()[1] == 56;
        } else {
            return false;
        }
    }

    /**
     * Reads only elementId, with no fallback, and logs the B3 array before returning the block's
     * wall-mounted flag.
     */
    public boolean isWallMounted(int elementId) {
        IoTElmStateBlock elementState = elementStates.get(elementId);

        if (elementState != null) {
            ILogR.D(TAG, "isWallMounted", Arrays.toString(elementState.getB3()));
            return elementState.isWallMounted();
        } else {
            ILogR.D(TAG, "isWallMount null");
            return false;
        }
    }

    /**
     * Reads only the nwkAddr block and returns null when it is absent. With B7 present, entries 2
     * through 12 are copied into an 11-entry array, so B7 needs at least 13 entries. Without B7, a
     * fixed default array is returned.
     */
    public int[] getEqSetting() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);
        if (elementState != null) {
            int[] b7 = elementState.getB7();
            if (b7 != null) {
                int[] eqSetting = new int[11];
                for (int i = 0; i < eqSetting.length; i++) {
                    eqSetting[i] = b7[i + 2];
                }
                return eqSetting;
            }
            return new int[]{0, 0, 0, 0, 0, 1, 1, 1500, 1500, 1500, 1500, 1500};
        }
        return null;
    }

    /**
     * Entry 2 of the element's B7 array, or -1 when the element or B7 is missing; there is no
     * fallback to other elements.
     */
    public int getKnobEvt(int elementId) {
        IoTElmStateBlock elementState = elementStates.get(elementId);
        if (elementState != null) {
            int[] b7 = elementState.getB7();
            if (b7 != null) {
                return b7[2];
            }
        }
        return -1;
    }

    /**
     * Entry 4 of the element's B7 array, with the same -1 result when the element or B7 is
     * missing.
     */
    public int getKnobEvtValue(int elementId) {
        IoTElmStateBlock elementState = elementStates.get(elementId);
        if (elementState != null) {
            int[] b7 = elementState.getB7();
            if (b7 != null) {
                return b7[4];
            }
        }
        return -1;
    }

    /**
     * Entry 2 of the element's B1 array, or -1 when the element or B1 is missing.
     */
    public int getBtnPressEvt(int elementId) {
        IoTElmStateBlock elementState = elementStates.get(elementId);
        if (elementState != null) {
            int[] b1 = elementState.getB1();
            if (b1 != null) {
                return b1[2];
            }
        }
        return -1;
    }

    /**
     * Reads the int array stored under key 61968 in the fallback block's states map. The result is
     * null when no block exists or the key is absent, and the cast fails if the stored value is
     * not an int[].
     */
    public int[] getPresenceMultiZoneSetting() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return (int[]) elementState.getStatesNotNull().get(61968);
        } else {
            return null;
        }
    }

    /**
     * Same lookup as getPresenceMultiZoneSetting, but under key 71.
     */
    public int[] getPresenceMultiZoneEvt() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return (int[]) elementState.getStatesNotNull().get(71);
        } else {
            return null;
        }
    }

    /**
     * Returns the fallback block's B8 array, or null when no block exists.
     */
    public int[] getAcExtra() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);

        if (elementState == null) {
            elementState = elementStates.get(1);
            if (elementState == null) {
                elementState = elementStates.get(2);
            }
        }
        if (elementState != null) {
            return elementState.getB8();
        } else {
            return null;
        }
    }

    /**
     * Returns an empty list, not null, when no block is stored for nwkAddr. Slots whose key is
     * absent are skipped, so the list holds zero to five accessories.
     */
    public Collection<IoTAccessoryUsbDevice> getAccessoryUsb() {
        ArrayList<IoTAccessoryUsbDevice> iotAccessoryUsbDevices = new ArrayList<>();
        if (elementIsNotExist(nwkAddr)) {
            return iotAccessoryUsbDevices;
        }
        // USB accessory slots are stored in consecutive states starting at 46080
        for (int i = 0; i < 5; i++) {
            IoTAccessoryUsbDevice ioTAccessoryUsb = getIoTAccessoryUsb(46080 + i);
            if (ioTAccessoryUsb != null) {
                iotAccessoryUsbDevices.add(ioTAccessoryUsb);
            }
        }
        return iotAccessoryUsbDevices;
    }

    /**
     * The caller must have confirmed that a block exists for nwkAddr; otherwise the get() call
     * throws. Fields are read strictly in sequence: usbId (int), pid and vid (shorts), product
     * name, product type, hex mac, accessory type, a proxy count and then one short per proxy.
     * Reordering any read shifts every field after it.
     */
    private IoTAccessoryUsbDevice getIoTAccessoryUsb(int idx) {
        int[] states = (int[]) elementStates.get(nwkAddr).getStatesNotNull().get(idx);
        if (states != null) {
            byte[] bytes = ByteUtil.shortToBytes(states);
            // The static reader keeps its position from the previous decode, so it must be
            // re-initialised with this slot's bytes first.
            byteReader.init(bytes);
            // The two leading bytes come before the fields; the other decoders here likewise
            // ignore states[0].
            byteReader.skip(2);
            int usbId = byteReader.readInt();
            int pid = byteReader.readShort();
            int vid = byteReader.readShort();
            String pNm = byteReader.readString(true);
            String pType = byteReader.readString(true);

            String mac = byteReader.readHex();
            int accType = byteReader.readShort();

            IoTAccessoryUsbDevice iotAccessoryUsbDevice = new IoTAccessoryUsbDevice();
            iotAccessoryUsbDevice.setMac(mac);
            // The string read as pType becomes the accessory's product ID, while the numeric pid
            // goes into the USB info below.
            iotAccessoryUsbDevice.setProductId(pType);
            iotAccessoryUsbDevice.setType(accType);

            // A count of zero or less leaves the accessory's radio proxy array unset rather than
            // empty.
            int nwkProxyNum = byteReader.readShort();
            if (nwkProxyNum > 0) {
                IoTRadioNwkProxyUsb[] ioTRadioNwkProxyUsbs = new IoTRadioNwkProxyUsb[nwkProxyNum];
                for (int i = 0; i < nwkProxyNum; i++) {
                    ioTRadioNwkProxyUsbs[i] = new IoTRadioNwkProxyUsb();
                    int type = byteReader.readShort();
                    ioTRadioNwkProxyUsbs[i].setRadioNwkType(type);
                }
                iotAccessoryUsbDevice.setRadioNwkProxyUsbs(ioTRadioNwkProxyUsbs);
            }

            IoTUsbInfo iotUsbInfo = new IoTUsbInfo();
            iotUsbInfo.setUsbId(usbId);
            iotUsbInfo.setProductId(pid);
            iotUsbInfo.setVendorId(vid);
            iotUsbInfo.setProductName(pNm);

            iotAccessoryUsbDevice.setUsbInfo(iotUsbInfo);

            return iotAccessoryUsbDevice;
        } else {
            return null;
        }
    }

    /**
     * One reader is shared by every instance and by both USB decoders; each decode resets it with
     * init before reading.
     */
    static ByteReaderUtil byteReader = new ByteReaderUtil();

    /**
     * Decodes a caller-supplied state array with the same field order as getIoTAccessoryUsb, so
     * both must change together if the layout changes.
     */
    private static IoTAccessoryUsbDevice getAccessoryUsbDevice(int[] states) {
        byte[] bytes = ByteUtil.shortToBytes(states);
        byteReader.init(bytes);
        byteReader.skip(2);
        int usbId = byteReader.readInt();
        int pid = byteReader.readShort();
        int vid = byteReader.readShort();
        String pNm = byteReader.readString(true);
        String pType = byteReader.readString(true);
        String mac = byteReader.readHex();
        int accType = byteReader.readShort();

        IoTAccessoryUsbDevice iotAccessoryUsbDevice = new IoTAccessoryUsbDevice();
        iotAccessoryUsbDevice.setMac(mac);
        iotAccessoryUsbDevice.setProductId(pType);
        iotAccessoryUsbDevice.setType(accType);

        int nwkProxyNum = byteReader.readShort();
        if (nwkProxyNum > 0) {
            IoTRadioNwkProxyUsb[] ioTRadioNwkProxyUsbs = new IoTRadioNwkProxyUsb[nwkProxyNum];
            for (int i = 0; i < nwkProxyNum; i++) {
                ioTRadioNwkProxyUsbs[i] = new IoTRadioNwkProxyUsb();
                int type = byteReader.readShort();
                ioTRadioNwkProxyUsbs[i].setRadioNwkType(type);
            }
            iotAccessoryUsbDevice.setRadioNwkProxyUsbs(ioTRadioNwkProxyUsbs);
        }
        IoTUsbInfo iotUsbInfo = new IoTUsbInfo();
        iotUsbInfo.setUsbId(usbId);
        iotUsbInfo.setProductId(pid);
        iotUsbInfo.setVendorId(vid);
        iotUsbInfo.setProductName(pNm);

        iotAccessoryUsbDevice.setUsbInfo(iotUsbInfo);
        return iotAccessoryUsbDevice;
    }

    /**
     * Returns "..." when the nwkAddr block or its 0xb001 entry is missing. Otherwise it joins the
     * two bytes of states[1] and the two of states[2] with dots. The & 0xff keeps each byte
     * unsigned, so a byte of 0xC8 prints as 200, not -56.
     */
    public String getFwVersionString() {
        if (elementIsNotExist(nwkAddr)) {
            return "...";
        }
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);
        if (elementState != null) {
            int[] states = (int[]) elementState.getStatesNotNull().get(0xb001);
            if (states != null) {
                int v1 = ByteUtil.getUShortB0(states[1]) & 0xff;
                int v2 = ByteUtil.getUShortB1(states[1]) & 0xff;
                int v3 = ByteUtil.getUShortB0(states[2]) & 0xff;
                int v4 = ByteUtil.getUShortB1(states[2]) & 0xff;
                return v1 + "." + v2 + "." + v3 + "." + v4;
            }
        }
        return "...";
    }

    /**
     * Builds IoTOsInfo from states[1] and states[2] of the 0xb000 entry, or returns null when the
     * block or the entry is missing.
     */
    public IoTOsInfo getOsVersion() {
        if (elementIsNotExist(nwkAddr)) {
            return null;
        }
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);
        if (elementState != null) {
            int[] states = (int[]) elementState.getStatesNotNull().get(0xb000);
            if (states != null) {
                return new IoTOsInfo(states[1], states[2]);
            }
        }
        return null;
    }

    /**
     * Returns null, not an empty list, when there is no nwkAddr block.
     */
    public Collection<IoTOsNwkInterface> getOsNetworkInterfaces() {
        IoTElmStateBlock elementState = elementStates.get(nwkAddr);
        if (elementState != null) {
            ArrayList<IoTOsNwkInterface> list = new ArrayList<>();
            int[] states;
            // Keys are probed upward from 0xb010 for at most five interfaces, and the loop stops
            // at the first missing key. So if 0xb011 is absent, 0xb012 is never read even if it is
            // present.
            for (int i = 0, idx = 0xb010; i < 5 && ((states = (int[]) elementState.getStatesNotNull().get(idx++)) != null); i++) {
                loadOsNetworkInterface(list, states);
            }
            return list;
        }
        return null;
    }

    /**
     * The layout starts at states[1]: interface number, type, status, auth, strength and SSID
     * length, followed by the SSID bytes and then an address type.
     */
    private void loadOsNetworkInterface(ArrayList<IoTOsNwkInterface> list, int[] states) {
        IoTOsNwkInterface nwkInterface = new IoTOsNwkInterface();
        int idxData = 1;
        nwkInterface.setInfNo(states[idxData++]);
        nwkInterface.setInfType(states[idxData++]);
        nwkInterface.setStatus(states[idxData++]);
        nwkInterface.setAuth(states[idxData++]);
        nwkInterface.setStrength(states[idxData++]);
        int ssidLen = states[idxData++];
        // SSID bytes are packed two per entry, B0 first. With length 5, idx is 2 and wIdx is 1:
        // states[7] and states[8] give four bytes, and the B0 of states[9] gives the fifth, so the
        // address type sits at states[10]. With length 0, no data is set and the type is read at
        // states[7].
        if (ssidLen > 0) {
            int idx = ssidLen / 2;
            int wIdx = ssidLen % 2;
            byte[] ssidInfos = new byte[ssidLen];
            for (int i = 0; i < idx; i++) {
                ILogR.D(TAG, "ssidInfos:idxData", idxData, i * 2);
                ssidInfos[i * 2] = ByteUtil.getUShortB0(states[idxData]);
                ssidInfos[i * 2 + 1] = ByteUtil.getUShortB1(states[idxData]);
                idxData++;
            }
            if (wIdx > 0) {
                ssidInfos[idx * 2] = ByteUtil.getUShortB0(states[idxData]);
                idxData++;
            }
            ILogR.D(TAG, "ssidInfos", new String(ssidInfos));
            nwkInterface.setData(ssidInfos);
        }
        // Only type 1 carries data, two entries holding four IPv4 bytes; every other type reads
        // nothing more, and the interface is added without an address.
        switch (states[idxData++]) {
            case 1:
                int v1 = states[idxData++];
                int v2 = states[idxData++];
                nwkInterface.setIpV4(new byte[]{
                        ByteUtil.getUShortB0(v1),
                        ByteUtil.getUShortB1(v1),
                        ByteUtil.getUShortB0(v2),
                        ByteUtil.getUShortB1(v2),
                });
                break;
            case 2:
            case 3:
            case 4:
            default:
        }
        list.add(nwkInterface);
    }

    /**
     * Returns the live map, so any change the caller makes alters this object's state.
     */
    public HashMap<Integer, IoTElmStateBlock> getElementStates() {
        return elementStates;
    }

    /**
     * Exact lookup with no fallback; returns null when the element is absent.
     */
    public IoTElmStateBlock getElementState(int element) {
        return elementStates.get(element);
    }

    /**
     * Replaces the whole map; passing null makes every later lookup throw.
     */
    public void setElementStates(HashMap<Integer, IoTElmStateBlock> elementStates) {
        this.elementStates = elementStates;
    }

    /**
     * Uses containsKey, so a key mapped to null still counts as existing.
     */
    private boolean elementIsNotExist(int elm) {
        return !this.elementStates.containsKey(elm);
    }
}
