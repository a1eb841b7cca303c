/*
 * Holds the arguments for one of four calls and makes that call when i receives a by0 and an
 * Integer. The constructor used fixes tag and what each field holds: tag 3 forwards to wl3.b, tag
 * 2 to yw.i and tag 1 to wv.b, each with a fixed flags value from bj1.M, while tag 0 builds its
 * content inline from the Integer it is given. Every branch returns bt3.a.
 */
package unnamed;

public final class ComposeLambda implements jx0
{
    public final int tag;
    /**
     * The three Object fields hold different types per tag, and i casts them back by tag, so a
     * field's real type depends on which constructor ran.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * Sets tag 3, which i handles in its default branch; the trailing int is never read.
     */
    public ComposeLambda(bn3 first, zm3 second, ey1 third, boolean firstFlag, boolean secondFlag, int unused)
    {
        this.tag = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * Tag 1; as in the tag 0 constructor, the String goes into third.
     */
    public ComposeLambda(String third, uw0 first, uw0 second, boolean firstFlag, boolean secondFlag, int unused)
    {
        this.tag = 1;
        this.third = third;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public ComposeLambda(boolean firstFlag, uw0 first, uw0 second, boolean secondFlag, ey1 third, int unused)
    {
        this.tag = 2;
        this.firstFlag = firstFlag;
        this.first = first;
        this.second = second;
        this.secondFlag = secondFlag;
        this.third = third;
    }

    /**
     * Tag 0, the only branch of i that reads the incoming Integer instead of replacing it with a
     * bj1.M value.
     */
    public ComposeLambda(boolean firstFlag, boolean secondFlag, s30 first, s30 second, String third)
    {
        this.tag = 0;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.jx0
    public final Object i(Object object, Object object2)
    {
        bt3 unit = bt3.a;
        Object object3;
        int changedFlags;
        switch(this.tag)
        {
            default:
            {
                bn3 _tmp = (bn3)(this.first);
                zm3 _tmp_1 = (zm3)(this.second);
                ey1 _tmp_2 = (ey1)(this.third);
                final by0 composer = (by0)(object);
                ((Integer)(object2)).getClass();
                changedFlags = bj1.M(1);
                wl3.b(_tmp, _tmp_1, _tmp_2, this.firstFlag, this.secondFlag, composer, changedFlags);
                object3 = unit;
                return object3;
            }

            case 2:
            {
                final uw0 _tmp = (uw0)(this.first);
                final uw0 _tmp_1 = (uw0)(this.second);
                ey1 _tmp_2 = (ey1)(this.third);
                final by0 composer = (by0)(object);
                ((Integer)(object2)).getClass();
                changedFlags = bj1.M(385);
                yw.i(this.firstFlag, _tmp, _tmp_1, this.secondFlag, _tmp_2, composer, changedFlags);
                object3 = unit;
                return object3;
            }

            case 1:
            {
                final String title = (String)(this.third);
                final uw0 _tmp = (uw0)(this.first);
                final uw0 _tmp_1 = (uw0)(this.second);
                final by0 composer = (by0)(object);
                ((Integer)(object2)).getClass();
                changedFlags = bj1.M(385);
                wv.b(title, _tmp, _tmp_1, this.firstFlag, this.secondFlag, composer, changedFlags);
                object3 = unit;
                return object3;
            }

            case 0:
            {
                final s30 _tmp = (s30)(this.first);
                final s30 _tmp_1 = (s30)(this.second);
                final String title = (String)(this.third);
                final by0 composer = (by0)(object);
                changedFlags = (Integer)(object2);
                // The low two bits of the Integer decide the call to O: 3 gives (1, true) and 2
                // gives (0, false); when O returns false the body is skipped and R is called
                // instead.
                if(composer.O(changedFlags & 1, (changedFlags & 3) != 2))
                {
                    if(this.firstFlag)
                    {
                        // Each branch calls Y with its own constant and both then reach the single
                        // p(false) below, so that call pairs with whichever Y ran; mo.L runs only
                        // when firstFlag is set.
                        composer.Y(786264611);
                        mo.L(0, composer);
                    }
                    else
                    {
                        composer.Y(-1395578730);
                    }

                    composer.p(false);
                    // secondFlag, both s30 values and the title are captured in an mv, wrapped by
                    // s42.A under a fixed key and handed to vb3.a with fixed values from fs2 and
                    // cd3 and the int constants 12582912 and 113.
                    vb3.a(null, fs2.b(wv.h), cd3.c, cd3.g, 0.0F, 0.0F,
                            s42.A(1164842247, new mv(this.secondFlag, _tmp, _tmp_1, title), composer), composer, 12582912, 113);
                }
                else
                    composer.R();

                object3 = unit;
                return object3;
            }
        }
    }
}
