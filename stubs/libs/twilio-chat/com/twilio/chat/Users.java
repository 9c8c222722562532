// Stand-in for Twilio Programmable Chat's Users: the signed-in chat user.
package com.twilio.chat;

public class Users {
    private final User myUser;

    Users(User myUser) {
        this.myUser = myUser;
    }

    public User getMyUser() {
        return myUser;
    }
}
