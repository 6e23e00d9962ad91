package com.suns.binding.command;

/** What a BindingCommand runs. */
public interface BindingAction {
    void call();
}
