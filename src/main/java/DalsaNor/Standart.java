package DalsaNor;

import Objects.Core;
import Objects.Shield;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class Standart extends CoreStyle {


    @Override
    protected void drawShields(ShapeRenderer shapeRenderer, Core core, Shield shield) {
        shapeRenderer.arc(shield.point.x, shield.point.y, shield.radius, shield.start, shield.energy, 40);
    }


}
