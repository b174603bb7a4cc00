package app.fragments;

/**
 * The home screen's manager of its sections; the home screen holds a field of it.
 */
public class HomeManager {
}
