package com.brabevo.navispherecarrier.domain.jobs;

/**
 * The record of background jobs the app keeps in its preferences.
 */
public class JobHistory {
}
