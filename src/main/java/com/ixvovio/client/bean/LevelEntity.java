/*
 * A level number paired with its label; toString returns the label, so anything that shows an
 * item's toString displays the name while level stays the value to use.
 */
package com.ixvovio.client.bean;

/**
 * A partner level choice of the picker, shown by its name.
 */
public class LevelEntity {

    public int level;
    public String levelName;

    public LevelEntity(int level, String levelName) {
        this.level = level;
        this.levelName = levelName;
    }

    @Override
    public String toString() {
        return levelName;
    }
}
