package app.ui;

/** A provider account as stored in the user table: "Provider:username" and its password. */
public final class Account {
    /**
     * Both fields start empty, so they are null only when a setter is given null.
     */
    public String username = "";
    public String password = "";

    public final void setUsername(String username) {
        this.username = username;
    }

    public final void setPassword(String password) {
        this.password = password;
    }
}
