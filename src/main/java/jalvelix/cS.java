package jalvelix;

/**
 * The DAO field converter that stores a product model's extra info.
 */
public class cS {
}
