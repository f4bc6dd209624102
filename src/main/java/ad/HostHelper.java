package ad;

/**
 * The ad plug-in's host side, held in BaseApp.hostHelper; nothing sets or reads it.
 */
public interface HostHelper {
}
