/*
 * Embeds the libGDX game in an Android fragment whose view is built around a new ZGame.
 */
package valtatia.devel.defcore.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidFragmentApplication;

public class GameFragment extends AndroidFragmentApplication
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Each view creation starts a fresh ZGame, and libGDX returns the view that shows it.
        return initializeForView(new ZGame());
    }
}
