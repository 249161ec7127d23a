/*
 * Checked exception carrying a message and the underlying cause.
 */
package app.syvotix;

public final class ComponentStateException extends Exception
{
    public ComponentStateException(String message, Exception exp)
    {
        super(message, exp);
    }
}
