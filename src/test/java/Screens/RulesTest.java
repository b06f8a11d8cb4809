/*
 * Rule checks that drive game objects directly rather than through play. Most run inside one
 * render task on a game whose enemies and animations were cleared, so nothing spawns or moves
 * between steps. They pin exact numbers for ring energy, tap boxes, enemy rotation, spawn batches,
 * row costs and the conditions for the ad.
 */
package Screens;

import Animations.CoreExplosion;

import Objects.Core;
import Objects.Enemy;
import Objects.EnemyGenerator;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import valtatia.devel.defcore.android.AddsFragment;
import valtatia.devel.defcore.android.AndroidLauncher;
import valtatia.devel.defcore.android.AssetLoader;
import valtatia.devel.defcore.android.GameFragment;
import valtatia.devel.defcore.android.Settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RulesTest
{
    @Before
    public void start()
    {
        Device.start();
    }

    @After
    public void stop()
    {
        Device.stop();
    }

    static GameScreen game()
    {
        Device.tap(JobsTest.START_X, JobsTest.BUTTON_Y);
        GameScreen game = (GameScreen) Device.screen();
        Device.onRender(() -> { game.enemies.clear(); game.animations.clear(); return null; });
        return game;
    }

    static Enemy enemyAbove(Core core, float distance)
    {
        // Offsets by Enemy.size_half so the enemy, placed by its corner, sits distance from the
        // core along y, toward smaller y.
        return new Enemy(core.point.x - Enemy.size_half, core.point.y - distance - Enemy.size_half);
    }

    @Test
    public void ringsCloseAtTheirEnergyOverflowIntoNewOnesWithAWaveBreakFromOutsideAndTheBareCoreEnds()
    {
        GameScreen game = game();
        Device.onRender(() -> {
            Core core = game.core;
            // A first ring filled to 290 opens no new ring and starts no animation.
            core.addEnergy(290, true);
            assertEquals(1, core.shields.size());
            assertEquals(0, game.animations.size());
            Enemy near = enemyAbove(core, 100);
            game.addEnemy(near);
            // 600 in all splits as 290 + 290 + 20, with ring 2 left open; the update then lets the
            // new animations take out the near enemy.
            core.addEnergy(310, true);
            assertEquals(3, core.shields.size());
            assertEquals(290, core.shields.get(1).energy);
            assertEquals(20, core.shields.get(2).energy);
            assertEquals(2, game.animations.size());
            game.update(0.1f);
            assertFalse(game.enemies.contains(near));
            // The 600 in the rings plus 5 for the destroyed enemy.
            assertEquals(605, Core.bestEnergy);

            float outer = core.shields.get(1).getRadius();
            int waves = game.animations.size();
            // Just outside the outer closed ring nothing is hit; just inside, that ring breaks,
            // and the open ring, now 20 + 5 = 25, takes its radius while a core explosion is
            // added.
            assertFalse(core.collision(enemyAbove(core, outer + 1)));
            assertTrue(core.collision(enemyAbove(core, outer - 1)));
            assertEquals(2, core.shields.size());
            assertEquals(25, core.shields.get(1).energy);
            assertEquals(outer, core.shields.get(1).getRadius(), 0);
            assertTrue(game.animations.get(waves) instanceof CoreExplosion);
            assertTrue(core.collision(enemyAbove(core, core.shields.get(0).getRadius() - 1)));
            assertEquals(1, core.shields.size());

            // With the core bare, only a hit inside its radius ends the game, and only then is 605
            // saved as the count.
            assertFalse(core.collision(enemyAbove(core, core.radius + 1)));
            assertEquals(0, AssetLoader.getCount());
            assertTrue(core.collision(enemyAbove(core, core.radius - 1)));
            assertEquals(605, AssetLoader.getCount());
            return null;
        });
    }

    @Test
    public void anEnemyTurnsItsSpriteTowardsItsTarget()
    {
        Enemy enemy = new Enemy(100, 100);
        enemy.addTarget(enemy.centerX(), enemy.centerY() + 200, 16);
        // A target straight along +y gives rotation 0, and one along +x gives -90.
        assertEquals(0, enemy.rotation, 0.01);
        enemy = new Enemy(100, 100);
        enemy.addTarget(enemy.centerX() + 200, enemy.centerY(), 16);
        assertEquals(-90, enemy.rotation, 0.01);
    }

    @Test
    public void aTapReachesAnEnemyOnlyWithinItsBoxAndNotOnceTheCoreIsDestroyed()
    {
        GameScreen game = game();
        float size = Settings.enemy_size;
        Device.onRender(() -> {
            Enemy enemy = new Enemy(200, 300);
            game.addEnemy(enemy);
            // The box spans from 1.5 sizes left of x to 2.5 sizes right of it, and from 2 sizes
            // above y to 2.5 sizes below it; one pixel past a side misses, while the far corner
            // still hits.
            assertFalse(Device.tapNow(200 - size * 1.5f - 1, 310));
            assertFalse(Device.tapNow(200 + size * 2.5f + 1, 310));
            assertFalse(Device.tapNow(210, 300 - size * 2 - 1));
            assertFalse(Device.tapNow(210, 300 + size * 2.5f + 1));
            assertTrue(Device.tapNow(200 + size * 2.5f, 300 + size * 2.5f));
            assertFalse(game.enemies.contains(enemy));
            assertEquals(5, game.core.getEnergy());

            // Once the core is destroyed, a tap on the same enemy is not handled.
            game.onCoreDestroy();
            game.addEnemy(enemy);
            assertFalse(Device.tapNow(210, 310));
            return null;
        });
    }

    @Test
    public void afterEachBatchAFormationAttacksAndSpawningWaitsForItsLastEnemy()
    {
        GameScreen game = game();
        EnemyGenerator generator = (EnemyGenerator) Device.get(game, "enemyGenerator");
        Device.onRender(() -> {
            generator.clear();
            // After clear, eleven updates of 0.5 s spawn one enemy each, and the twelfth sends a
            // formation of at least six.
            for (int i = 0; i < 11; i++)
                generator.update(0.5f);
            assertEquals(11, game.enemies.size());
            generator.update(0.5f);
            int attack = game.enemies.size();
            assertTrue(attack >= 11 + 6);

            generator.update(0.5f);
            assertEquals(attack, game.enemies.size());
            // Index attack - 2 is first the next-to-last enemy and then the one that was last;
            // only after that second removal does an update spawn again.
            game.remove(game.enemies.get(attack - 2));
            generator.update(0.5f);
            assertEquals(attack - 1, game.enemies.size());
            game.remove(game.enemies.get(attack - 2));
            generator.update(0.5f);
            assertEquals(attack - 1, game.enemies.size());
            return null;
        });
    }

    @Test
    public void aRowIsPickedOnlyOnceTheBestScoreReachesItsCost()
    {
        int[] costs = {0, 150, 250, 350, 450, 600};
        float size = (Settings.core_size + Settings.shield_size) * 2, row = size * 1.5f;
        Device.tap(JobsTest.CUSTOM_X, JobsTest.BUTTON_Y);
        Device.tap(size, size);
        for (int i = 1; i < costs.length; i++)
        {
            float y = size * 3 + row / 2 + row * i;
            // One point short leaves the previous row picked; reaching the cost picks the row.
            Core.bestEnergy = costs[i] * 5 - 1;
            Device.tap(size, y);
            assertEquals(i - 1, AssetLoader.getCoreStyle());
            Core.bestEnergy = costs[i] * 5;
            Device.tap(size, y);
            assertEquals(i, AssetLoader.getCoreStyle());
        }
        // Row 0 in the middle column is no button, so the screen stays.
        assertFalse(Device.tap(Settings.center_x, size * 3 + row / 2));
        assertTrue(Device.screen() instanceof CustomizationScreen);
    }

    @Test
    public void theAdWaitsForTheThirdGameOverTheNetworkAndTheBanner()
    {
        ConnectivityManager cm = (ConnectivityManager) Device.launcher.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        AddsFragment adds = (AddsFragment) Device.get(AndroidLauncher.class, "addsFragment");
        for (int i = 0; i < 2; i++)
            assertFalse(gameOverShowsAd());

        shadowOf(cm).setActiveNetworkInfo(null);
        // With no network, the third game over shows no ad, and neither does the next with the
        // banner marked unloaded; the count survives those misses, so once both conditions hold
        // the ad shows.
        assertFalse(gameOverShowsAd());
        shadowOf(cm).setActiveNetworkInfo(online);
        Device.set(adds, "addLoaded", false);
        assertFalse(gameOverShowsAd());
        assertTrue(gameOverShowsAd());
    }

    static boolean gameOverShowsAd()
    {
        Device.onRender(() -> { ScreenController.setScreen(ScreenController.SCREEN_ADD); return null; });
        // executePendingTransactions returns true while it still ran some, so this loops until the
        // fragment switch is done.
        Device.waitFor(() -> !Device.launcher.get().getSupportFragmentManager().executePendingTransactions());
        // The ad counts only when the ad screen is up and the game fragment has been swapped out.
        return Device.screen() instanceof AddScreen && !(JobsTest.shown() instanceof GameFragment);
    }
}
