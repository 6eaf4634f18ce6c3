/*
 * Checks how IoTObjState reads device values out of per-element state blocks, how IoTProductModel
 * reads its positional arrays after Gson parsing, and what IoTWileDirectConfigDevice returns as a
 * BLE scan. The state tests build blocks with element(), add packed arrays to them, and read the
 * getters. Dim is taken first from the element matching the network address, then from element 1,
 * then from element 2, then from a fixed default. words() lets byte layouts be written as bytes
 * and packed into the 16-bit words that the state arrays hold.
 */
package rogo.iot.module.rogocore.sdk.entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.google.gson.Gson;

import rogo.iot.module.platform.entity.IoTAccessoryUsbDevice;
import rogo.iot.module.platform.entity.IoTOsInfo;
import rogo.iot.module.platform.entity.IoTOsNwkInterface;
import rogo.iot.module.rogocore.basesdk.entity.IoTElmStateBlock;

public class DeviceDataTest {

    private static IoTElmStateBlock element(int elm, int attr, int... values) {
        IoTElmStateBlock block = new IoTElmStateBlock(elm);
        block.getStatesNotNull().put(attr, values);
        return block;
    }

    /** Bytes packed two to a state entry, low byte first. */
    private static int[] words(int... bytes) {
        // This rounds up, so an odd count leaves the last word holding only a low byte; for
        // example, 29 bytes give 15 words.
        int[] words = new int[(bytes.length + 1) / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Even indices fill bits 0-7 and odd ones fill bits 8-15, so bytes 0x34, 0x12 become
            // 0x1234. The & 0xff stops a negative int from setting high bits.
            words[i / 2] |= (bytes[i] & 0xff) << (i % 2 * 8);
        }
        return words;
    }

    @Test
    public void gettersReadNwkAddrThenElementOneThenTwoThenDefaults() {
        IoTObjState state = new IoTObjState("dev-1");
        state.setNwkAddr(5);
        // No block exists yet, so each of these getters returns its fixed default.
        assertEquals(50, state.getDim());
        assertEquals(4500, state.getKelvin());
        assertEquals(30, state.getTempSet());
        assertEquals(2, state.getOpenCloseMode());
        assertEquals(0xff, state.getFanSwing());
        assertEquals(0x1, state.getMode());
        assertFalse(state.isOn());

        // Only element 2 exists here, so it supplies dim. Element 1 then takes precedence over it,
        // and element 5, which matches network address 5, takes precedence over both.
        state.addIoTElementState(element(2, IoTElmStateBlock.ATTR_LIGHT, 200, 3000));
        assertEquals(200, state.getDim());
        state.addIoTElementState(element(1, IoTElmStateBlock.ATTR_LIGHT, 100, 2700));
        assertEquals(100, state.getDim());
        // With the test's numbers, the kelvin slide gives 0 at 2700 and 1 at 6500, and the dim
        // slide gives 0.5 at dim 500.
        assertEquals(0f, state.getKelvinSlide(), 0.001f);
        state.addIoTElementState(element(5, IoTElmStateBlock.ATTR_LIGHT, 500, 6500));
        assertEquals(0.5f, state.getDimSlide(), 0.001f);
        assertEquals(1f, state.getKelvinSlide(), 0.001f);

        // The climate values are positional: mode 3, set temperature 24, temperature 255 read back
        // as 25.5, humidity 60, fan speed 2 and fan swing 1.
        IoTElmStateBlock climate = element(5, IoTElmStateBlock.ATTR_CLIMATE, 3, 24, 255, 60, 2, 1);
        climate.getStatesNotNull().put(IoTElmStateBlock.ATTR_B1, new int[]{1, 1, 9});
        climate.getStatesNotNull().put(IoTElmStateBlock.ATTR_B2, new int[]{320});
        climate.getStatesNotNull().put(IoTElmStateBlock.ATTR_B3, new int[]{1, 56});
        climate.getStatesNotNull().put(IoTElmStateBlock.ATTR_HSV, new int[]{120, 50, 80});
        climate.getStatesNotNull().put(IoTElmStateBlock.ATTR_BATTERY, new int[]{87});
        climate.getStatesNotNull().put(IoTElmStateBlock.ATTR_B8, new int[]{4, 4});
        climate.getStatesNotNull().put(61968, new int[]{1, 2});
        state.addIoTElementState(climate);
        assertEquals(3, state.getMode());
        assertEquals(24, state.getTempSet());
        assertEquals(25.5f, state.getTemp(), 0.001f);
        assertEquals(60, state.getHumid());
        assertEquals(2, state.getFanSpeed());
        assertEquals(1, state.getFanSwing());
        // These read element 5 because it matches the network address.
        assertTrue(state.isOn() && state.isLocked(5));
        // element 7 is missing, so element 1, which holds no on state, answers
        assertFalse(state.isOn(7));
        assertEquals(320, state.getLux());
        assertEquals(87, state.getBattery());
        assertArrayEquals(new float[]{120, 50, 80}, state.getHsv(), 0f);
        assertArrayEquals(new int[]{4, 4}, state.getAcExtra());
        assertArrayEquals(new int[]{1, 2}, state.getPresenceMultiZoneSetting());
        assertNull(state.getPresenceMultiZoneEvt());
        assertTrue(state.hasWallMountState());
        assertTrue(state.isDoorOpen(5) && state.isWallMounted(5));
        // no fallback for the door and the wall mount
        assertFalse(state.isDoorOpen(9) || state.isWallMounted(9));
    }

    @Test
    public void eqKnobAndButtonComeFromB7AndB1() {
        IoTObjState state = new IoTObjState("dev-1");
        state.setNwkAddr(1);
        assertNull(state.getEqSetting());
        assertEquals(-1, state.getKnobEvt(1));
        IoTElmStateBlock block = element(1, IoTElmStateBlock.ATTR_B1, 0, 0, 4);
        // The block is kept by reference, so the B7 values put into it after it was added show
        // through the getters below.
        state.addIoTElementState(block);
        // With B1 present but no B7, the eq setting is a 12-long array instead of null.
        assertEquals(12, state.getEqSetting().length);
        assertEquals(-1, state.getKnobEvtValue(1));
        // The button event is the third B1 value.
        assertEquals(4, state.getBtnPressEvt(1));

        block.getStatesNotNull().put(IoTElmStateBlock.ATTR_B7, new int[]{0, 0, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20});
        // The eq setting skips the first two B7 values. The knob event is the value at index 2
        // (10), and the knob value is the one at index 4 (12).
        assertArrayEquals(new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20}, state.getEqSetting());
        assertEquals(10, state.getKnobEvt(1));
        assertEquals(12, state.getKnobEvtValue(1));
        // There is no block for element 2, and this getter does not fall back, so it returns -1.
        assertEquals(-1, state.getBtnPressEvt(2));
    }

    @Test
    public void usbFirmwareOsAndInterfacesParseFromStateArrays() {
        IoTObjState state = new IoTObjState("dev-1");
        state.setNwkAddr(3);
        assertTrue(state.getAccessoryUsb().isEmpty());
        // With no block, the firmware string is three dots joining empty parts.
        assertEquals("...", state.getFwVersionString());
        assertNull(state.getOsVersion());
        assertNull(state.getOsNetworkInterfaces());

        // words() packs the bytes low byte first, which is why 0x34, 0x12 read back as product id
        // 0x1234. The length-prefixed 'h', 'u', 'b' read back as the name hub.
        IoTElmStateBlock block = element(3, 46081, words(0, 0, 7, 0, 0, 0, 0x34, 0x12, 0x03, 0x04,
                3, 'h', 'u', 'b', 2, 'z', 'b', 3, 0xaa, 0xbb, 0x0c, 5, 0, 2, 0, 1, 0, 3, 0));
        // After the leading 0, each word gives two version parts, low byte first: 0x0201 gives 1.2
        // and 0x0403 gives 3.4, hence 1.2.3.4.
        block.getStatesNotNull().put(0xb001, new int[]{0, 0x0201, 0x0403});
        block.getStatesNotNull().put(0xb000, new int[]{0, 7, 9});
        // Data bytes are packed two to a word as well. 'a' | 'b' << 8 followed by 'c' gives abc,
        // and 127 followed by 1 << 8 gives the address bytes 127, 0, 0, 1.
        block.getStatesNotNull().put(0xb010, new int[]{0, 1, 2, 3, 4, -60, 3, 'a' | 'b' << 8, 'c', 1, 127, 1 << 8});
        // A second interface record comes from this key. It carries no data and no address, so
        // both read back as null.
        block.getStatesNotNull().put(0xb011, new int[]{0, 2, 1, 0, 0, 0, 0, 2});
        state.addIoTElementState(block);

        List<IoTAccessoryUsbDevice> usb = new ArrayList<>(state.getAccessoryUsb());
        assertEquals(1, usb.size());
        // The mac is written as two lower-case hex digits per byte, so 0x0c keeps its leading
        // zero.
        assertEquals("aabb0c", usb.get(0).getMac());
        assertEquals("zb", usb.get(0).getProductId());
        assertEquals(5, usb.get(0).getType());
        assertEquals(2, usb.get(0).getRadioNwkProxyUsbs().length);
        assertEquals(3, usb.get(0).getRadioNwkProxyUsbs()[1].getRadioNwkType());
        assertEquals(7, usb.get(0).getUsbInfo().getUsbId());
        assertEquals(0x1234, usb.get(0).getUsbInfo().getProductId());
        assertEquals(0x0403, usb.get(0).getUsbInfo().getVendorId());
        assertEquals("hub", usb.get(0).getUsbInfo().getProductName());

        assertEquals("1.2.3.4", state.getFwVersionString());
        IoTOsInfo os = state.getOsVersion();
        assertEquals(7, os.getMajor());
        assertEquals(9, os.getMinor());

        List<IoTOsNwkInterface> interfaces = new ArrayList<>(state.getOsNetworkInterfaces());
        assertEquals(2, interfaces.size());
        assertEquals(-60, interfaces.get(0).getStrength());
        assertEquals("abc", new String(interfaces.get(0).getData()));
        assertArrayEquals(new byte[]{127, 0, 0, 1}, interfaces.get(0).getIpV4());
        assertEquals(2, interfaces.get(1).getInfNo());
        assertNull(interfaces.get(1).getData());
        assertNull(interfaces.get(1).getIpV4());
    }

    @Test
    public void productModelReadsWithGson() {
        // The first array gives type, subtype and power type in that order. The second gives
        // connectivity, protocol and manufacturer 4660.
        IoTProductModel model = new Gson().fromJson("{\"modelId\":\"m-1\",\"categoryInfo\":[3,1,2],"
                + "\"baseInfo\":[1,2,4660],\"extraInfo\":{\"attrs\":[1,4],\"eventAttrs\":[71],"
                + "\"settings\":{\"1\":[10,11]},\"switchLayout\":[[1,2],[3]]}}", IoTProductModel.class);

        assertEquals(3, model.getDevType());
        assertEquals(1, model.getDevSubType());
        assertEquals(2, model.getPowerType());
        assertEquals(1, model.getConnectivity());
        assertEquals(2, model.getProtocol());
        assertEquals(4660, model.getManufacturer());
        assertArrayEquals(new int[]{1, 4}, model.getAttrs());
        assertArrayEquals(new int[]{71}, model.getEventAttrs());
        // The settings key is a string in the JSON but is looked up by an int attribute, and a
        // value that is not in the list gives false.
        assertTrue(model.containSetting(1, 11));
        assertFalse(model.containSetting(1, 12));
        assertArrayEquals(new int[][]{{1, 2}, {3}}, model.getSwitchLayout());

        model.setBaseInfo(new int[]{1, 2});
        // With only two base values, the manufacturer falls back to 65535.
        assertEquals(65535, model.getManufacturer());
    }

    @Test
    public void bleScannedTakesValuesAtTheCall() {
        IoTProductModel model = new IoTProductModel();
        byte[] data = {1, 2};
        IoTWileDirectConfigDevice device = new IoTWileDirectConfigDevice("aa:bb", model, -70, data,
                IoTWileDirectConfigDevice.TypeConfig.WILEDIRECTBLE_PASSIVE);
        // The rssi is changed after construction and the scan shows the new value, so
        // getBleScanned reads it at the call. The data and the model are the same objects, not
        // copies.
        device.setRssi(-40);

        IoTBleScanned scanned = device.getBleScanned();

        assertEquals("aa:bb", scanned.getMac());
        assertSame(data, scanned.getDatas());
        assertEquals(-40, scanned.getRssi());
        assertSame(model, scanned.getProductModel());
    }
}
