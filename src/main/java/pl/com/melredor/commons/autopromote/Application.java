package pl.com.melredor.commons.autopromote;

/**
 * One promoted app: its name, description, store link and picture (a drawable id as decimal text).
 */
public class Application {
    private String name;
    private String picture;
    private String description;
    private String link;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
