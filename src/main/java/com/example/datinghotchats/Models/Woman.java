/*
 * Plain holder for one women-feed entry, filled through its setters and read by
 * RecyclerViewAdapter, which passes its name, age and image url straight into a row; any field
 * left unset stays null.
 */
package com.example.datinghotchats.Models;

/**
 * Holds one entry of the women feed. All fields are strings as read from JSON, age included.
 */
public class Woman {
    private String name;
    private String age;
    private String image_url;

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
