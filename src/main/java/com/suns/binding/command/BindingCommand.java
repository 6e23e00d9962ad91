package com.suns.binding.command;

/** A view model's action that a layout binds to a view event (refresh, load more ...). */
public class BindingCommand {
    private final BindingAction mExecute;

    public BindingCommand(BindingAction execute) {
        mExecute = execute;
    }

    public void execute() {
        if (mExecute != null) mExecute.call();
    }
}
