package unnamed;

/** The range of scales a spec allows. */
public interface ScaleSpec {
    float getMinScale();

    float getMaxScale();
}
