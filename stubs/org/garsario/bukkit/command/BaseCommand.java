// Stand-in for GarsarioAPI's command.
package org.garsario.bukkit.command;

import lombok.*;

@Getter
@RequiredArgsConstructor
public abstract class BaseCommand<T> {
    private final String name;
    private final String[] aliases;

    protected abstract void onExecute(T sender, String[] args);

    public void execute(Object sender, String[] args) {
        onExecute((T) sender, args);
    }
}
