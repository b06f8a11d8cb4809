/*
 * Base for short-lived drawn effects. update first counts down any sleep delay, then passes each
 * frame's delta to the subclass's updateAnimation. That method calls stop, which flags removal and
 * notifies the optional end listener.
 */
package Animations;

import Objects.GameObject;

public abstract class Animation extends GameObject {

    protected float radius = 0;
    protected EndListener endListener;
    protected float sleep = 0;


    public float getRadius(){
        return radius;
    }

    public void setSleep(float time){
        sleep = time;
    }

    protected void stop(){
        needRemove = true;
        if(endListener != null) endListener.onEnd();
    }

    protected abstract void updateAnimation(float delta);

    @Override
    public void update(float delta) {
        // The frame that finishes the sleep drops its leftover time: with sleep 0.1 and delta
        // 0.15, sleep clamps to 0 and growth starts next frame.
        if(sleep != 0){
            sleep -= delta;
            if(sleep < 0) sleep = 0;
        }else updateAnimation(delta);
    }

    public void setEndListener(EndListener endListener) {
        this.endListener = endListener;
    }

    public static class EndListener{
        public void onEnd(){}
    }
}
