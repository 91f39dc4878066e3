// Stand-in for chatkit's (com.github.stfalcon:chatkit, not served) user model, as the chat SDK
// stand-in's views show it.
package com.stfalcon.chatkit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
