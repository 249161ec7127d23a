// Stand-in for the library action that ViewClickDispatcher kind 1 performs on a click.
package app.click;

public interface ActionHandler {
    void perform();
}
