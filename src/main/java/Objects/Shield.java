/*
 * One concentric ring around a core: index sets its radius, energy up to energy_max sets its arc
 * length, and start advances by speed each frame. Even and odd indexes turn in opposite
 * directions, and each added or removed shield changes speed by one rotation step.
 */
package Objects;

import valtatia.devel.defcore.android.Settings;

public class Shield extends GameObject {

    public int index,energy;
    public float radius,render_dec;
    public float speed,start;

    private Core core;

    public Shield(int index, Core core){
        this.core = core;
        point = core.getPoint();
        setIndex(index);
        addSpeed(Settings.rotation_speed);
    }

    public void onAddShield(){
        addSpeed(Settings.rotation_speed);
    }



    public void onRemoveShield() {
        addSpeed(-Settings.rotation_speed);
    }


    public void setIndex(int index) {
        this.index = index;

        // Each index moves the ring out by one shield width plus one indent; render_dec is the
        // inner edge used to hollow the ring.
        this.radius = (Settings.core_size + Settings.shield_size * (index + 1))
                + (index + 1) * Settings.shield_indent;
        this.render_dec = radius - Settings.shield_size;
    }

    private void addSpeed(int count) {
        if(index % 2 == 0)
            speed += count;
        else
            speed -= count;
    }

    public int addEnergy(int count) {
        energy+=count;
        int x = 0;
        if(energy > Settings.energy_max){
            x = energy - Settings.energy_max;
            energy = Settings.energy_max;
        }
        return x;
    }

    public void resetPoint(){
        point = core.getPoint();
    }

    public float getRadius() {
        return radius;
    }
}
