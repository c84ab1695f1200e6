-- Stand-in tables of the data catalog (stubs/), created at start like the project's own:
-- the catalogs; their columns, with the physical column in the share (1) and open (2) table, NULL when it has none;
-- and the table behind a catalog for each type, on the data source that hsf-services.xml registers under database_id.
CREATE TABLE IF NOT EXISTS catalog (
  cata_id VARCHAR(64) PRIMARY KEY,
  cata_title VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS catalog_column (
  column_id VARCHAR(64) PRIMARY KEY,
  cata_id VARCHAR(64) NOT NULL,
  name_cn VARCHAR(255),
  is_count INT NOT NULL DEFAULT 0,
  is_public INT NOT NULL DEFAULT 0,
  share_column_name_en VARCHAR(128),
  open_column_name_en VARCHAR(128)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS catalog_meta (
  cata_id VARCHAR(64) NOT NULL,
  conf_type VARCHAR(8) NOT NULL,
  table_lk_id VARCHAR(64),
  table_name_en VARCHAR(128) NOT NULL,
  database_id VARCHAR(64) NOT NULL,
  PRIMARY KEY (cata_id, conf_type)
) DEFAULT CHARSET=utf8mb4;
