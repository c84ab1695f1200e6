-- Stand-in tables of the user centre (stubs/), created at start like the project's own:
-- users, organizations and regions, each read a row at a time.
CREATE TABLE IF NOT EXISTS uc_user (
  uid INT PRIMARY KEY,
  user_name VARCHAR(64),
  org_code VARCHAR(64)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS uc_organization (
  org_code VARCHAR(64) PRIMARY KEY,
  org_name VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS uc_region (
  region_code VARCHAR(32) PRIMARY KEY,
  region_name VARCHAR(128)
) DEFAULT CHARSET=utf8mb4;
