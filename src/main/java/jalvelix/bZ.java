package jalvelix;

/**
 * Over-the-air update info of a device.
 */
public class bZ {
}
