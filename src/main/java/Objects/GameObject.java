/*
 * Base for game objects that carry a position and a removal flag; update, drawShape and drawBatch
 * are empty hooks that subclasses may override. point stays null until setPosition or direct
 * assignment.
 */
package Objects;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;

public abstract class GameObject {

    public Vector2 point;

    protected boolean needRemove = false;

    public void update(float delta){

    }

    public void setPosition(float x, float y) {
        // A new vector is assigned rather than the old one mutated, so a vector fetched earlier
        // through getPoint keeps its old coordinates.
        point = new Vector2(x,y);
    }

    public void drawShape(ShapeRenderer shapeRenderer){

    }

    public void drawBatch(SpriteBatch batcher){

    }

    public Vector2 getPoint() {
        return point;
    }

    public boolean isNeedRemove() {
        return needRemove;
    }
}
