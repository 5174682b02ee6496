package com.dravevel.android.emergency.more.team;

/**
 * The travel-team screen of another deployment.
 */
public class WSTeamActivity extends TeamActivity {
}
