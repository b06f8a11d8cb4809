/*
 * Empty libGDX application whose create hook does nothing at startup.
 */
package valtatia.devel.defcore;

import com.badlogic.gdx.ApplicationAdapter;

public class ZGame extends ApplicationAdapter
{
    @Override
    public void create() {}
}
