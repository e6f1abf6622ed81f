package com.client.irrigerconnect.model.repositories;

/**
 * Base of the app's repositories.
 */
public abstract class BaseRepository {
}
