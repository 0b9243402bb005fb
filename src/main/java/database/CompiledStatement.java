/*
 * A bindable SqlStatement that can also be executed, plainly or returning an int.
 */
package database;

public interface CompiledStatement extends SqlStatement {
    void execute();

    int executeUpdateDelete();
}
