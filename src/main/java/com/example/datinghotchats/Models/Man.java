/*
 * Holds the name, age and image address of one feed entry, all as strings, age included.
 */
package com.example.datinghotchats.Models;

public class Man {
    private String name_man;
    private String age_man;
    private String image_urlman;

    public Man(String name_man, String age_man, String image_urlman) {
        this.name_man = name_man;
        this.age_man = age_man;
        this.image_urlman = image_urlman;
    }

    public String getName_man() {
        return name_man;
    }

    public String getAge_man() {
        return age_man;
    }

    public String getImage_urlman() {
        return image_urlman;
    }

    public void setName_man(String name_man) {
        this.name_man = name_man;
    }

    public void setAge_man(String age_man) {
        this.age_man = age_man;
    }

    public void setImage_urlman(String image_urlman) {
        this.image_urlman = image_urlman;
    }

    /**
     * Used by the feed parser, which fills the fields through the setters afterwards; until then
     * each field is null.
     */
    public Man() {

    }
}
